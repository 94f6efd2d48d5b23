package org.zenlafen.wemine;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Adds one mining point to the player who breaks a block.
 */
public class MineListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Main.MinePoints.merge(e.getPlayer().getUniqueId(), 1, Integer::sum);
	}
}
