// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	// The char before a colour or format code becomes the section sign.
	public static String translateAlternateColorCodes(char alt, String text) {
		// Codes keep their case here, while Bukkit lowercases them.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
