// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Server server;
	public boolean op;
	public Player killer;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Any permission name is granted exactly when op is set.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
