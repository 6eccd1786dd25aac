/*
 * Ensures each joining player has Kills, Deaths and KillStreak entries under their name, so the
 * stats and reset commands find them. getInt reads a missing path as 0, and any counter that reads
 * 0 is written back as an explicit 0 and saved, while nonzero counts stay unchanged.
 */
package events;

import capitanoKidd.KillStreak.KSMain;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	private static KSMain plugin;

	public PlayerJoin(KSMain pl) {
		plugin = pl;
	}

	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		int deaths = plugin.getCustomConfig().getInt(player.getName() + ".Deaths");
		int kills = plugin.getCustomConfig().getInt(player.getName() + ".Kills");
		int ks = plugin.getCustomConfig().getInt(player.getName() + ".KillStreak");
		if (deaths == 0) {
			plugin.getCustomConfig().set(player.getName() + ".Deaths", 0);
			plugin.saveCustomConfig();

		}

		if (kills == 0) {
			plugin.getCustomConfig().set(player.getName() + ".Kills", 0);
			plugin.saveCustomConfig();

		}

		if (ks == 0) {
			plugin.getCustomConfig().set(player.getName() + ".KillStreak", 0);
			plugin.saveCustomConfig();

		}

	}
}
