package me.valviro.djb;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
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
	public void firstStartWritesConfigAndDjbAnswers() {
		assertTrue(config.exists());
		p.op = true;
		assertTrue(reply(p, "djb").contains("Give the Boots for Double Jump"));
	}
}
