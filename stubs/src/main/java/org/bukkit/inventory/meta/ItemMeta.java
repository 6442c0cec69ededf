// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	public String displayName;
	public List<String> lore;
	public List<ItemFlag> flags = new ArrayList<>();
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... added) { flags.addAll(Arrays.asList(added)); }
}
