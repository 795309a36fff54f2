/*
 * Sends a message to a command sender after turning '&' colour codes into the server's colour
 * codes.
 */
package com.gallerex.hps.voicesupport;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Util {

	public static void sendMessage(CommandSender sender, String message) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
}
