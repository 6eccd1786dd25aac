/*
 * Starts the plugin and holds its per-player stats. On enable it writes the default config if none
 * exists and loads stats.yml from the data folder into memory, once. It then wires the two
 * commands and the two event listeners. Each is handed this plugin, through which getCustomConfig
 * and saveCustomConfig reach the shared stats.
 */
package capitanoKidd.KillStreak;

import commands.KillStreak;
import commands.KillStreakAdmin;
import events.PlayerDeath;
import events.PlayerJoin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class KSMain extends JavaPlugin {
	private File customConfigFile;
	private FileConfiguration customConfig;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		customConfigFile = new File(getDataFolder(), "stats.yml");
		customConfig = YamlConfiguration.loadConfiguration(customConfigFile);
		getCommand("killstreak").setExecutor(new KillStreak(this));
		getCommand("killstreakadmin").setExecutor(new KillStreakAdmin(this));
		getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
		getServer().getPluginManager().registerEvents(new PlayerDeath(this), this);
	}

	public FileConfiguration getCustomConfig() {
		return customConfig;
	}

	public void saveCustomConfig() {
		try {
			// Failures are only printed, so stats changed in memory can be missing from disk.
			customConfig.save(customConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
