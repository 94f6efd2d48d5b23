// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	private final String name;
	private final String[] permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	/**
	 * Derived from the name alone, so equal names give equal ids, unlike Bukkit, which returns the
	 * account's id.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

	/**
	 * Only exact listed names count, where Bukkit also weighs operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }

	public void sendMessage(String message) { System.out.println(name + "> " + message); }
}
