/*
 * Runs the plugin against the stub server. Before each test the saved config is deleted, a fresh
 * server and a player on the ground at y 64 are created, and the plugin is enabled. Helpers send
 * commands and collect the replies, equip the given boots, and fire a move and then a flight
 * toggle, reporting whether the toggle was cancelled.
 */
package me.valviro.djb;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class DoubleJumpBootsTest {
	File config = new File("plugins/DoubleJumpBoots/config.yml");
	Bukkit server;
	Player p;
	
	@Before
	public void start() {
		// The file is deleted first so that each test is a first start, and the first test checks
		// that enabling the plugin writes it again.
		config.delete();
		// This must come before Main, because the plugin's constructor registers its commands on
		// the server that this call makes current.
		server = new Bukkit();
		p = new Player(new Location(new World(), 0, 64, 0, 0, 0));
		new Main().onEnable();
	}
	
	String reply(CommandSender sender, String line) {
		sender.messages.clear();
		server.dispatchCommand(sender, line);
		return sender.messages.toString();
	}
	
	ItemStack wearBoots() {
		p.op = true;
		reply(p, "djb give");
		return p.boots = p.items.get(0);
	}
	
	boolean moveAndJumpIsCancelled() throws Exception {
		server.callEvent(new PlayerMoveEvent(p));
		PlayerToggleFlightEvent toggle = new PlayerToggleFlightEvent(p);
		server.callEvent(toggle);
		return toggle.cancelled;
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
	
	@Test
	public void bootsDoubleJump() throws Exception {
		wearBoots();
		server.callEvent(new PlayerMoveEvent(p));
		assertTrue(p.allowFlight);
		// After 24 ticks of scheduled tasks, the flight that the move granted must be withdrawn
		// again.
		server.tick(24);
		assertFalse(p.allowFlight);
		assertTrue(moveAndJumpIsCancelled());
		assertFalse(p.allowFlight || p.flying);
		// With yaw and pitch 0 the look direction is (-0.0, -0.0, 1), so this expects a forward
		// speed of 0.9 and an upward speed of 1.0.
		assertEquals("-0.0,1.0,0.9", p.velocity.toString());
		assertEquals("20 CLOUD ENTITY_BAT_TAKEOFF", p.particleCount + " " + p.particle + " " + p.sound);
	}
	
	@Test
	public void othersAreLeftAlone() throws Exception {
		ItemStack boots = wearBoots();
		p.location.y = 70;
		server.callEvent(new PlayerMoveEvent(p));
		assertFalse(p.allowFlight);
		p.location.y = 64;
		p.gameMode = GameMode.CREATIVE;
		assertLeftAlone();
		p.gameMode = GameMode.SURVIVAL;
		// Id 309 gives iron boots; they carry the real boots' name and lore but must still be
		// ignored.
		p.boots = new ItemStack(309, 1, (short) 0);
		p.boots.meta = boots.meta;
		assertLeftAlone();
		p.boots = null;
		assertLeftAlone();
		p.boots = boots;
		boots.meta.displayName = "Boots";
		assertLeftAlone();
	}
	
	void assertLeftAlone() throws Exception {
		assertFalse(moveAndJumpIsCancelled() || p.allowFlight || p.sound != null);
	}
}
