// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent {
	Player player;
	public boolean cancelled;
	/**
	 * Lacks Bukkit's isFlying value.
	 */
	public PlayerToggleFlightEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
