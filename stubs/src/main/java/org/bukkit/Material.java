// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only these four of Bukkit's many materials exist here.
	 */
	AIR(0), STONE(1), IRON_BOOTS(309), DIAMOND_BOOTS(313);
	public final int id;
	Material(int id) { this.id = id; }
}
