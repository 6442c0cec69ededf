/*
 * Turns a flight toggle into a double jump for a non-creative player whose worn boots match the
 * configured type and display name. MoveEvent grants flight while the player stands on a block, so
 * pressing jump in mid-air fires the toggle. This handler cancels the toggle, revokes flight and
 * launches the player forward and up, then shows the configured particle and sound.
 */
package me.valviro.djb.Events;

import me.valviro.djb.Main;
import me.valviro.djb.Utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;

public class FlyJumpEvent implements Listener {
	FileConfiguration c = Main.getInstance().getConfig();
	
	@EventHandler
	public void doubleJumps(PlayerToggleFlightEvent e) {
		final Player p = e.getPlayer();
		ItemStack boots = p.getInventory().getBoots();
		// The material comes from a throwaway ItemStack built from the numeric ID and data in
		// config, and only the type is compared with the worn boots.
		Material material = new ItemStack(c.getInt("Boots.ID"), 1, (short) c.getInt("Boots.Data")).getType();
		if(p.getGameMode() == GameMode.CREATIVE) return;
		// Every & in the configured name becomes §, so the name matches the display name Cmd gave
		// the boots.
		if (boots != null && boots.getType() == material && c.getString("Boots.Name").replaceAll("&", "§").equals(boots.getItemMeta().getDisplayName())) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			// Keeps 0.9 times the look direction horizontally and replaces Y with Impulse-Power,
			// so a power of 0.8 gives an upward speed of 0.8.
			p.setVelocity(p.getLocation().getDirection().multiply(0.9).setY(c.getDouble("Impulse-Power")));
			// Clearing fall distance drops any fall damage built up before the jump.
			p.setFallDistance(0);
			ParticleEffect.valueOf(c.getString("Particle-Name")).display(0, 0, 0, 2, c.getInt("Amount-Particle"), p.getLocation(), 1);
			p.playSound(p.getLocation(), Sound.valueOf(c.getString("Sound-Name")), 1.0F, 1.0F);
			Bukkit.getServer().getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
				public void run() {
					if (p.isFlying()) p.setAllowFlight(false);
					if (!p.isOnGround()) p.setAllowFlight(false);
				}
			}, 20L);
		}
	}
}
