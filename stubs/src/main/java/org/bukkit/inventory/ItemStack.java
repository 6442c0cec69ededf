// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public Material type;
	public Map<Enchantment, Integer> enchantments = new HashMap<>();
	public ItemMeta meta = new ItemMeta();

	public ItemStack(int id, int amount, short data) { for (Material m : Material.values()) if (m.id == id) type = m; }

	public Material getType() { return type; }
	public void addUnsafeEnchantment(Enchantment e, int level) { enchantments.put(e, level); }
	/**
	 * Returns the live meta, where Bukkit hands back a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
