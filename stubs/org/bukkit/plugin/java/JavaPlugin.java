// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	/**
	 * Each plugin makes its own server here, where Bukkit shares one.
	 */
	private final Server server = new Server();

	public Server getServer() { return server; }
}
