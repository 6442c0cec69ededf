/*
 * Handles /djb for players with doublejumpb.use. With no arguments it prints help. With "give" it
 * builds the boots from config and adds them to the inventory if the player is op or has
 * doublejumpb.give. The display name set here is the one FlyJumpEvent and MoveEvent compare
 * against, so both sides must keep converting the configured name the same way.
 */
package me.valviro.djb.Utils;

import java.util.ArrayList;
import java.util.List;

import me.valviro.djb.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Cmd implements CommandExecutor {
	FileConfiguration Config = Main.getInstance().getConfig();
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Guards against this executor being bound to another command label.
		if (!command.getLabel().equalsIgnoreCase("djb")) return false;
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cYou must be a player!");
            return false;
		}
		if (!sender.hasPermission("doublejumpb.use")) {
			sender.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cInsufficient permission");
			return false;
		}
		if (args.length == 0) {
			sender.sendMessage("§8§m--§r §9§lDouble Jump §e§lBoots §8§m--");
			sender.sendMessage("§b/djb §8> §7Help of Double Jump Boots");
			sender.sendMessage("§b/djb give §8> §7Give the Boots for Double Jump");
			sender.sendMessage("§8§m---§r §9§lby ExampleDev §8§m---");
			// Returning false here also makes Bukkit send the command's usage text from
			// plugin.yml, if one is defined.
			return false;
		}
		
		Player p = (Player) sender;
		// The boots are built before the subcommand is checked, so every call with arguments reads
		// the config.
		ItemStack boots = new ItemStack(Config.getInt("Boots.ID"), 1, (short) Config.getInt("Boots.Data"));
        // A level-one LUCK enchantment combined with HIDE_ENCHANTS gives the item the enchanted
        // glint without listing the enchantment.
        boots.addUnsafeEnchantment(Enchantment.LUCK, 1);
        ItemMeta bootsMeta = boots.getItemMeta();
        List<String> lore = Config.getStringList("Boots.Lores");
        List<String> coloredLore = new ArrayList<>();
        // Lore uses translateAlternateColorCodes, which converts & only before a valid code, while
        // the name below replaces every & unconditionally.
        for(String s : lore)
            coloredLore.add(ChatColor.translateAlternateColorCodes('&', s));
        bootsMeta.setLore(coloredLore);
        bootsMeta.setDisplayName(Config.getString("Boots.Name").replaceAll("&", "§"));
        bootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        boots.setItemMeta(bootsMeta);
        
        if (args[0].equalsIgnoreCase("give")) {
            // Any extra argument, as in "/djb give me", is rejected before anything is given.
            if (args.length >= 2) {
                p.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cDon't use more arguments");
                return false;
            }
            if (!(sender instanceof Player)) {
                sender.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cYou must be a player!");
                return false;
            }
            
            if(args.length == 1) {
                if(p.isOp() || p.hasPermission("doublejumpb.give")) {
                	p.getInventory().addItem(boots);
                }else if(p.isOp() && p.hasPermission("doublejumpb.give")) {
                    p.getInventory().addItem(boots);
                }else {
                    sender.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cInsufficient permission");
                    return false;
                }
            }
        } else if (!args[0].equalsIgnoreCase("give")) {
            p.sendMessage("§8[§9§lDouble Jump §e§lBoots§8] §cIncorrect argument. Use '/djb' for help!");
            return false;
        }
		// True is returned after a give, whether the item went to the inventory or not.
		return true;
	}
}
