/*
 * Wraps a Bukkit particle type chosen by name and spawns it only for players who are in the
 * center's world and within the given distance of it.
 */
package me.valviro.djb.Utils;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class ParticleEffect {
	Particle particle;
	
	public static ParticleEffect valueOf(String name) {
		ParticleEffect effect = new ParticleEffect();
		// This is an enum lookup, so an unknown or misspelled name throws IllegalArgumentException
		// here.
		effect.particle = Particle.valueOf(name);
		return effect;
	}
	
	// Shown to the players within range blocks of the center.
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player p : center.getWorld().getPlayers())
			if (p.getLocation().distance(center) <= range) p.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
	}
}
