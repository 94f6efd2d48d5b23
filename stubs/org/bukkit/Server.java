// Stand-in for Bukkit: the server, with an example session as its start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.zenlafen.wemine.Main;

public class Server {
	private final ArrayList<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Returns the server itself, where Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * The plugin argument is ignored, while Bukkit ties each registration to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Unlike Bukkit, calls every public annotated method whose first parameter accepts the event,
	 * ignoring priority, and lets a handler's exception propagate where Bukkit logs it.
	 */
	public void callEvent(Object event) throws Exception {
		for(Listener l : listeners) {
			for(Method m : l.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
			}
		}
	}

	/**
	 * Prints to standard output only, where Bukkit sends to every online player and returns the
	 * number reached.
	 */
	public void broadcastMessage(String message) { System.out.println(message); }

	public static void main(String[] args) throws Exception {
		Main main = new Main();
		main.onEnable();
		Server s = main.getServer();
		Player p = new Player("Steve", "wemine.bal");
		s.callEvent(new PlayerJoinEvent(p));
		s.callEvent(new BlockBreakEvent(p));
		s.callEvent(new BlockBreakEvent(p));
		for(String[] a : new String[][] {{}, {"balance"}, {"reset"}}) main.onCommand(p, new Command("wemine"), "wemine", a);
		s.callEvent(new PlayerQuitEvent(p));
	}
}
