/*
 * Arms the double jump whenever a non-creative, non-flying player wearing the configured boots
 * moves while the block under their feet isn't air. Flight is then allowed, which lets
 * FlyJumpEvent receive the next jump as a flight toggle, and a delayed task revokes it.
 */
package me.valviro.djb.Events;

import me.valviro.djb.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class MoveEvent implements Listener {
    FileConfiguration c = Main.getInstance().getConfig();

    @EventHandler
    public void onMoving(PlayerMoveEvent e) {
        final Player p = e.getPlayer();
        Location l = p.getLocation();
        ItemStack boots = p.getInventory().getBoots();
        Material material = new ItemStack(c.getInt("Boots.ID"), 1, (short) c.getInt("Boots.Data")).getType();
        if(p.getGameMode() == GameMode.CREATIVE) return;
        // The check uses the block one below the player's location, so standing on any non-air
        // block counts as ground.
        if (l.subtract(0, 1, 0).getBlock().getType() != Material.AIR) {
            if (p.isFlying()) return;
            if (boots != null && boots.getType() == material && c.getString("Boots.Name").replaceAll("&", "§").equals(boots.getItemMeta().getDisplayName())) {
                p.setAllowFlight(true);
                // Each qualifying move schedules its own revoke task 24 ticks later, about 1.2
                // seconds at 20 ticks per second, so several can be pending at once.
                Bukkit.getServer().getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                    public void run() {
                        p.setAllowFlight(false);
                    }
                }, 24L);
            }
        }
    }
}
