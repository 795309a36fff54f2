// Stand-in for the server API's command sender, as the console.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
	protected final Server server;
	protected final String name;

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}
}
