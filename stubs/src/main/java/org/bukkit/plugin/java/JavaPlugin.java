// Stand-in for the server API's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private URL defaults;
	private FileConfiguration config;

	public void init(Server server, File configFile, URL defaults) {
		this.server = server;
		this.configFile = configFile;
		this.defaults = defaults;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile, defaults);
	}

	public void saveConfig() {
		// A write failure throws here; Bukkit's saveConfig logs it instead.
		getConfig().save(configFile);
	}
}
