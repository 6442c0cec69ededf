// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	public Location location;
	public boolean op, allowFlight, flying;
	public Set<String> permissions = new HashSet<>();
	public List<ItemStack> items = new ArrayList<>();
	public ItemStack boots;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Vector velocity = new Vector(0, 0, 0);
	public float fallDistance;
	public Sound sound;
	public Particle particle;
	public int particleCount;

	public Player(Location l) { location = l; l.world.players.add(this); }

	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public boolean isOp() { return op; }
	public Player getInventory() { return this; }
	public ItemStack getBoots() { return boots; }
	public void addItem(ItemStack... added) { items.addAll(Arrays.asList(added)); }
	public GameMode getGameMode() { return gameMode; }
	public Location getLocation() { Location l = location; return new Location(l.world, l.x, l.y, l.z, l.yaw, l.pitch); }
	/**
	 * Here only the block one below decides, so any y under 65 is ground; in Bukkit the client
	 * reports this state.
	 */
	public boolean isOnGround() { return getLocation().subtract(0, 1, 0).getBlock().getType() != Material.AIR; }
	public void setAllowFlight(boolean allow) { allowFlight = allow; }
	public boolean isFlying() { return flying; }
	public void setFlying(boolean fly) { flying = fly; }
	public void setVelocity(Vector v) { velocity = v; }
	public void setFallDistance(float distance) { fallDistance = distance; }
	public void playSound(Location l, Sound s, float volume, float pitch) { sound = s; }
	/**
	 * Only records the type and count; nothing is shown.
	 */
	public void spawnParticle(Particle p, Location l, int count, double dx, double dy, double dz, double speed) { particle = p; particleCount = count; }
}
