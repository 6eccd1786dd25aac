/*
 * Shows one player's stored kill, death and streak counts, read from the plugin's custom config,
 * where each player name keys a section holding Kills, Deaths and KillStreak. Only players with
 * the killstreak.otherplayer permission can use it, and with no argument they get a short usage
 * list.
 */
package commands;

import capitanoKidd.KillStreak.KSMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillStreak implements CommandExecutor {
	private KSMain plugin;
	private String logo = "MasterKS »";
	public KillStreak(KSMain pl) {
		plugin = pl;
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("killstreak") || command.getName().equalsIgnoreCase("ks")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You can't perform this command.");
			} else {
				Player player = (Player) sender;
				if (player.hasPermission("killstreak.otherplayer")) {
				if (args.length >= 1) {
					// A non-null value at the bare name counts as the player having an entry,
					// which the join listener creates; the name is used as the key exactly as
					// typed.
					String stats = this.plugin.getCustomConfig().getString(args[0]);
					if (stats != null) {
						int kills = plugin.getCustomConfig().getInt(args[0] + ".Kills");
						int deaths = plugin.getCustomConfig().getInt(args[0] + ".Deaths");
						int ks = plugin.getCustomConfig().getInt(args[0] + ".KillStreak");
						player.sendMessage(ChatColor.RED + logo + " " + ChatColor.GREEN + args[0] + "'s stats");
						player.sendMessage(ChatColor.GREEN + "Kills: " + ChatColor.RED + kills);
						player.sendMessage(ChatColor.GREEN + "Deaths: " + ChatColor.RED + deaths);
						player.sendMessage(ChatColor.GREEN + "KillStreak: " + ChatColor.RED + ks);
						return true;
					} else {
						player.sendMessage(ChatColor.RED + logo + ChatColor.GREEN + " This player does not exist.");
						// Returning false also makes Bukkit print the command's usage text from
						// the plugin description.
						return false;
					}
				} else {
					if (player.hasPermission("killstreak.otherplayer")) {
						player.sendMessage(ChatColor.RED + " Command's list:");
						player.sendMessage(ChatColor.GREEN + "/ks <player> - Show Kills/Deaths/KillStreak of a player");
					}
				}
			} else {
				player.sendMessage("You do not have enough permission.");
			}
		} 
	} return false;
}
}
