// Stand-in for Bukkit.
package org.bukkit;

/**
 * Holds only some of Bukkit's colors and formats.
 */
public enum ChatColor {
	DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), DARK_GRAY('8'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
