// Bukkit stand-in. Worlds are flat: stone below height 64, air above.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	public World world;
	public double x, y, z;
	public float yaw, pitch;

	public Location(World w, double x, double y, double z, float yaw, float pitch) { world = w; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }

	public World getWorld() { return world; }
	public Block getBlock() { return new Block(y < 64 ? Material.STONE : Material.AIR); }
	public Location subtract(double dx, double dy, double dz) { x -= dx; y -= dy; z -= dz; return this; }
	/**
	 * Ignores the worlds, where Bukkit throws IllegalArgumentException for locations in different
	 * worlds.
	 */
	public double distance(Location l) { return Math.hypot(x - l.x, Math.hypot(y - l.y, z - l.z)); }

	public Vector getDirection() {
		double ry = Math.toRadians(yaw), rp = Math.toRadians(pitch);
		return new Vector(-Math.sin(ry) * Math.cos(rp), -Math.sin(rp), Math.cos(ry) * Math.cos(rp));
	}
}
