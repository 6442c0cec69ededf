// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Object root;

	public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

	public FileConfiguration options() { return this; }
	/**
	 * Does nothing here; in Bukkit it makes values from the defaults be copied in.
	 */
	public void copyDefaults(boolean copy) {}

	public Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) for (Object o : (List<?>) get(path)) list.add(o.toString());
		return list;
	}
}
