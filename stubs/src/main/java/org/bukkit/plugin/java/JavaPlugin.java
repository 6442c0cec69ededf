// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	File configFile = new File(getDataFolder(), "config.yml");
	FileConfiguration config;

	public JavaPlugin() {
		for (String name : ((Map<String, ?>) description.get("commands")).keySet())
			getServer().commands.put(name, new Command(name, description.getString("commands." + name + ".usage")));
	}

	InputStream resource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getString("name")); }
	public Bukkit getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().commands.get(name); }
	public void onEnable() {}

	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try (InputStream in = resource("config.yml")) {
			if (!configFile.exists()) Files.copy(in, configFile.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void reloadConfig() {
		// Without a file, the jar's config.yml is read; Bukkit would also load the jar copy as
		// defaults, which this skips.
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : resource("config.yml")) {
			config = new FileConfiguration(in);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
