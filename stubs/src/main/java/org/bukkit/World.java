// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class World {
	public List<Player> players = new ArrayList<>();
	public List<Player> getPlayers() { return players; }
}
