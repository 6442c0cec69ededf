package me.valviro.djb;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class DoubleJumpBootsTest {
	File config = new File("plugins/DoubleJumpBoots/config.yml");
	Bukkit server;
	Player p;
	
	@Before
	public void start() {
		config.delete();
		server = new Bukkit();
		p = new Player(new Location(new World(), 0, 64, 0, 0, 0));
		new Main().onEnable();
	}
	
	String reply(CommandSender sender, String line) {
		sender.messages.clear();
		server.dispatchCommand(sender, line);
		return sender.messages.toString();
	}
	
	@Test
	public void firstStartWritesConfigAndGiveHandsOutBoots() {
		assertTrue(config.exists());
		p.permissions.add("doublejumpb.use");
		p.permissions.add("doublejumpb.give");
		assertEquals("[]", reply(p, "djb give"));
		ItemStack boots = p.items.get(0);
		assertEquals(Material.DIAMOND_BOOTS, boots.type);
		assertEquals("§b§lDouble Jump Boots", boots.meta.displayName);
		assertEquals("[§7Double-tap jump to leap]", boots.meta.lore.toString());
		assertEquals("{LUCK=1}", boots.enchantments.toString());
		assertEquals("[HIDE_ENCHANTS]", boots.meta.flags.toString());
	}
	
	@Test
	public void djbRefuses() {
		assertTrue(reply(new CommandSender(), "djb").contains("You must be a player!"));
		assertTrue(reply(p, "djb").contains("Insufficient permission"));
		p.permissions.add("doublejumpb.use");
		assertTrue(reply(p, "djb give").contains("Insufficient permission"));
		p.op = true;
		assertTrue(reply(p, "djb give extra").contains("Don't use more arguments"));
		assertTrue(reply(p, "djb other").contains("Incorrect argument"));
		assertTrue(p.items.isEmpty());
	}
}
