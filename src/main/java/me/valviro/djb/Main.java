/*
 * Plugin entry point that makes sure config.yml exists, then registers both listeners and the djb
 * command executor. The constructor stores the instance statically, so the listeners and Cmd can
 * reach the shared configuration through getInstance.
 */
package me.valviro.djb;

import java.io.File;

import me.valviro.djb.Events.FlyJumpEvent;
import me.valviro.djb.Events.MoveEvent;
import me.valviro.djb.Utils.Cmd;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;
	
	/**
	 * Read during field initialization, before onEnable runs.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
    public String version = pdffile.getVersion();
	
	public void onEnable() {
		try {
			File file = new File(getDataFolder(), "config.yml");
			// Bundled defaults are written only when no file exists, and reloadConfig then reads
			// whatever is on disk.
			if (!file.exists()) {
				getConfig().options().copyDefaults(true);
				saveDefaultConfig();
			}
			reloadConfig();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("----------------------------");
                System.out.println("[DoubleJumpBoots] Loading configuration...");
		System.out.println("[DoubleJumpBoots] Loading super boots...");
		System.out.println("[DoubleJumpBoots] Enabled successfully in version: " + version);
		System.out.println("----------------------------");
		
		// The listeners and Cmd are built after the reload because each captures getConfig() in a
		// field when constructed.
		getServer().getPluginManager().registerEvents(new FlyJumpEvent(), this);
		getServer().getPluginManager().registerEvents(new MoveEvent(), this);
		this.getCommand("djb").setExecutor(new Cmd());
	}

	public void onDisable() {
		
	}
	
	public Main() {
		Main.instance = this;
	}
	
	public static Main getInstance() {
		return instance;
	}
}
