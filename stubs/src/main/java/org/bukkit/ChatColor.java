// Stand-in for the server API's colour codes.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
