/*
 * Tracks a per-player point count in a static map keyed by player UUID and reports it through chat
 * and the /wemine command. onEnable registers this class and a MineListener as event listeners, so
 * both receive events and can reach the shared public map. A player's entry is set to 0 on join;
 * on quit the current count is broadcast and then set to 0. The command shows help with no
 * arguments, or shows or zeroes the sender's balance when the sender holds the matching
 * permission.
 */
package org.zenlafen.wemine;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Public and static so other listeners share one map; a missing key reads as null, which
	 * string concatenation prints as "null".
	 */
	public static HashMap<UUID, Integer> MinePoints = new HashMap<UUID, Integer>();
	
	public static String Prefix = ChatColor.DARK_GRAY + "[" + ChatColor.RED + "WeMine" + ChatColor.DARK_GRAY + "] " + ChatColor.RESET;
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new MineListener(), this);
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();		
		MinePoints.put(p.getUniqueId(), 0);
		getServer().broadcastMessage(Prefix + ChatColor.GOLD + p.getName() + "'s" + ChatColor.DARK_GRAY + " Session has been started.");
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		getServer().broadcastMessage(Prefix + ChatColor.GOLD + p.getName() + "'s" + ChatColor.DARK_AQUA + " Session has ended by " + ChatColor.GOLD +
				MinePoints.get(e.getPlayer().getUniqueId()));				
		// The entry is zeroed rather than removed, so it stays in the map after the player leaves.
		MinePoints.put(p.getUniqueId(), 0);
	}
	
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("wemine")) {
			// Help is sent to any sender, the console included, and needs no permission.
			if(args.length == 0) {
				p.sendMessage(ChatColor.DARK_GRAY + "========================= [" + ChatColor.RED + " WeMine");
				p.sendMessage("");
				sendHelp(p, "balance", "See how many points you do have");
				sendHelp(p, "reset", "Set your points balance to 0");
			} else if(p instanceof Entity) {
				// The console has no points and unknown subcommands match neither check: both print nothing.
				if(args[0].equalsIgnoreCase("bal") || args[0].equalsIgnoreCase("balance")) {
					if(p.hasPermission("wemine.bal")) {
						// The cast to Entity relies on the instanceof check above.
						p.sendMessage(Prefix + ChatColor.GOLD + "Balance: " + ChatColor.YELLOW + MinePoints.get(((Entity) p).getUniqueId()));
					} else {
						sendNoPermission(p, "wemine.bal");
					}
				}
				if(args[0].equalsIgnoreCase("reset")) {
					if(p.hasPermission("wemine.reset")) {
						p.sendMessage(Prefix + ChatColor.GOLD + "Balance has been reset to " + ChatColor.YELLOW + 0);
						MinePoints.put(((Entity) p).getUniqueId(), 0);
					} else {
						sendNoPermission(p, "wemine.reset");
					}
				}
			}
			// Returning true stops Bukkit from sending the command's usage text; false is returned
			// only for other command names.
			return true;
		}
		return false;
	}

	public void sendHelp(CommandSender p, String cmd, String desc) {
		p.sendMessage(ChatColor.LIGHT_PURPLE + "/wemine " + cmd + ChatColor.DARK_GRAY + " - " + ChatColor.YELLOW + desc);
	}
	
	public void sendNoPermission(CommandSender p, String perm) {
		p.sendMessage(Prefix + ChatColor.DARK_RED + ChatColor.BOLD + "ERROR: " + ChatColor.RED + "Missing permission " + ChatColor.YELLOW + perm);
	}
}
