/*
 * Updates stats when one player kills another. The victim's death count rises and their streak
 * drops to zero, the killer's kills and streak each rise by one, and the file is saved after each
 * side is written. When the killer's new streak reaches one of a few fixed milestones, a
 * configurable message goes to every online player.
 */
package events;

import capitanoKidd.KillStreak.KSMain;

import java.util.Collection;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {
	/**
	 * Static, so every instance uses the plugin passed to the most recent constructor call.
	 */
	private static KSMain plugin;

	public PlayerDeath(KSMain pl) {
		plugin = pl;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// Deaths without a player killer change no stats.
		if (event.getEntity().getKiller() instanceof Player) {
			String killed = event.getEntity().getName();
			String killer = event.getEntity().getKiller().getName();
			Collection<? extends Player> players = event.getEntity().getServer().getOnlinePlayers();

			int deaths = plugin.getCustomConfig().getInt(killed + ".Deaths");
			deaths++;
			plugin.getCustomConfig().set(killed + ".Deaths", deaths);
			plugin.getCustomConfig().set(killed + ".KillStreak", 0);
			plugin.saveCustomConfig();

			int kills = plugin.getCustomConfig().getInt(killer + ".Kills");
			int ks = plugin.getCustomConfig().getInt(killer + ".KillStreak");
			kills++;
			ks++;
			plugin.getCustomConfig().set(killer + ".Kills", kills);
			plugin.getCustomConfig().set(killer + ".KillStreak", ks);
			plugin.saveCustomConfig();
			// Only the exact streak values 5, 10, 20, 50, 100 and 250 broadcast. For example, a
			// killer at streak 9 who scores reaches 10 and triggers it, while 11 through 19 stay
			// silent.
			switch (ks) {

			case 5:
				for (Player p : players) {
					// In KSMessage from the main config, %p is replaced by the killer's name and
					// %ks by the streak, then & colour codes become chat colours. For example,
					// "&c%p reached %ks" turns into a red "<name> reached 5".
					p.sendMessage(
							ChatColor.translateAlternateColorCodes('&',
									plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			case 10:
				for (Player p : players) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			case 20:
				for (Player p : players) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			case 50:
				for (Player p : players) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			case 100:
				for (Player p : players) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			case 250:
				for (Player p : players) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("KSMessage").replace("%p", killer).replace("%ks", ks + "")));
				}

				break;

			}
		}
	}
}
