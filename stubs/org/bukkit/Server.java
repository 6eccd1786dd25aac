// Stand-in for the Bukkit server, with a console to run it.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final CommandSender console = message -> System.out.println("[console] " + message);
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Unlike Bukkit, construction reads plugin.yml, maps each command and alias, then creates and
	 * enables the main plugin.
	 */
	public Server(File root) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(name);
			commands.put(name, command);
			properties.get("aliases").forEach(alias -> commands.put(alias, command));
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return List.copyOf(online.values());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Not in Bukkit: a console line joins, ops or kills a player, else sends a command, as the
	 * console when it starts with a slash.
	 */
	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "join" -> {
			Player player = new Player(words[1], this);
			online.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		case "op" -> online.get(words[1]).op = true;
		case "die" -> {
			Player player = online.get(words[1]);
			player.killer = words.length > 2 ? online.get(words[2]) : null;
			pluginManager.callEvent(new PlayerDeathEvent(player));
		}
		default -> dispatchCommand(line.startsWith("/") ? console : online.get(words[0]), line.substring(line.indexOf('/') + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			server.run(line);
	}
}
