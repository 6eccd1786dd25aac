/*
 * Handles admin subcommands for the per-player stats file. "reset <player>" deletes a player's
 * stats section and saves the file, and "reload" reloads the plugin's main config, where the death
 * listener reads its broadcast message. Each action checks its own permission, and with no
 * arguments, holders of both permissions get a command list.
 */
package commands;

import capitanoKidd.KillStreak.KSMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillStreakAdmin implements CommandExecutor {
	private KSMain plugin;
	private String logo = "MasterKS »";

	public KillStreakAdmin(KSMain pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		
		if (!(sender instanceof Player)) {
			sender.sendMessage("You can't perform this command.");
		} else {
			Player player = (Player) sender;
			if (args.length > 0) {
				// Without a second argument, this branch is skipped and the input falls through to
				// the reload check, whose else prints usage. An unregistered name or a missing
				// permission also reaches that usage line, because nothing returns early.
				if (args[0].equalsIgnoreCase("reset") && args.length > 1) {
					String stats = this.plugin.getCustomConfig().getString(args[1]);
					if (stats != null) {
						if (player.hasPermission("killstreakadmin.reset")) {
							// A null value removes the section and all three counters; the join
							// listener recreates them at zero when that player next joins.
							plugin.getCustomConfig().set(args[1], null);
							plugin.saveCustomConfig();

							player.sendMessage(ChatColor.RED + logo + " " + ChatColor.GREEN + args[1]
									+ "'s killstreak has been reset");
							return true;
						} else
							player.sendMessage(ChatColor.DARK_RED + logo + " You do not have enough permission");
					} else {
						player.sendMessage(ChatColor.RED + logo + " This player is not registered.");
					}
				}

				if (args[0].equalsIgnoreCase("reload")) {
					// Without this permission, the player gets no message and the method returns
					// false.
					if (player.hasPermission("killstreakadmin.reload")) {
						this.plugin.reloadConfig();
						player.sendMessage(ChatColor.RED + logo + "Riavviato con successo.");
						return true;
					}
			
					} else {
					player.sendMessage(ChatColor.RED + logo + " Usage: /killstreakadmin reset <player>");

				}

			} else {
				if (player.hasPermission("killstreakadmin.reload") && player.hasPermission("killstreakadmin.reset")) {
					player.sendMessage(ChatColor.RED + "Admin commands:");
					player.sendMessage(ChatColor.GREEN + "/ksa reset <player> - Reset Kills/Deaths/KillStreak of a player");
					player.sendMessage(ChatColor.GREEN + "/ksa reload - Reload the plugin");
				}
			}
		}	return false;			

	}
}
