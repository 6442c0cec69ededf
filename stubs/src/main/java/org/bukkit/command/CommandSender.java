// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public List<String> messages = new ArrayList<>();
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Always true here, whereas Bukkit answers from the sender's permissions.
	 */
	public boolean hasPermission(String permission) { return true; }
}
