// Stand-in for the server API's player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(Server server, String name) {
		super(server, name);
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	@Override
	public boolean hasPermission(String permission) {
		// Always false here; real players can hold permissions.
		return false;
	}

	public void performCommand(String commandLine) {
		server.out.println(name + " issued server command: /" + commandLine);
		server.dispatch(this, commandLine);
	}
}
