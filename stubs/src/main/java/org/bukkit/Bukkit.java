// Bukkit stand-in: the running server; its main is the console (see README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	public Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long now;

	public Bukkit() { server = this; }
	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getScheduler() { return this; }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	/**
	 * Tasks are keyed by their Runnable, so scheduling the same one again moves its time, where
	 * Bukkit would run it twice; time advances only through tick.
	 */
	public void runTaskLater(Object plugin, Runnable task, long delay) { tasks.put(task, now + delay); }

	public void callEvent(Object event) throws Exception {
		// Handlers run in registration order with no priority ordering, unlike Bukkit; every
		// public @EventHandler method whose first parameter accepts the event is called.
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}

	public void tick(int n) {
		while (n-- > 0) {
			now++;
			for (Runnable r : new ArrayList<>(tasks.keySet())) if (tasks.get(r) <= now) { tasks.remove(r); r.run(); }
		}
	}

	// A false answer sends the command's usage.
	public void dispatchCommand(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Command c = commands.get(w[0]);
		if (c != null && !c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage(c.usage.replace("<command>", w[0]));
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Bukkit.class.getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getString("main");
		((JavaPlugin) loader.loadClass(main).newInstance()).onEnable();
		Player p = new Player(new Location(new World(), 0, 64, 0, 0, 0));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine(), w[] = line.split(" ");
			if (line.startsWith("/")) server.dispatchCommand(p, line.substring(1));
			if (w[0].equals("op")) p.op = true;
			if (w[0].equals("wear")) p.boots = p.items.get(0);
			if (w[0].equals("move")) {
				p.location.y = Double.parseDouble(w[1]);
				server.callEvent(new PlayerMoveEvent(p));
			}
			if (w[0].equals("jump")) server.callEvent(new PlayerToggleFlightEvent(p));
			if (w[0].equals("tick")) server.tick(Integer.parseInt(w[1]));
			p.messages.forEach(System.out::println);
			p.messages.clear();
			System.out.println("allowFlight=" + p.allowFlight + " flying=" + p.flying + " velocity=" + p.velocity
					+ " fallDistance=" + p.fallDistance + " sound=" + p.sound + " particles=" + p.particleCount + " " + p.particle);
		}
	}
}
