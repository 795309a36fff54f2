// Stand-in for the game server: enables the plug-ins on the class path, runs console lines.
package org.bukkit;

import com.gallerex.speechreceiver.events.VoiceEvent;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	final CommandSender console;
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		console = new CommandSender(this, "CONSOLE");
		Bukkit.server = this;
		for (URL yml : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, Object> description;
			try (InputStream in = yml.openStream()) {
				description = new Yaml().load(in);
			}
			((Map<String, Map<String, List<String>>>) description.getOrDefault("commands", Map.of())).forEach((name, properties) -> {
				Command command = new Command();
				commands.put(name, command);
				properties.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
			});
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, new File(folder, description.get("name") + "/config.yml"), new URL(yml, "config.yml"));
			plugin.onEnable();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.console(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	/**
	 * Reads one console line: "/cmd" runs as the console, "join NAME" fires a join event, "NAME
	 * /cmd" runs a player command and any other "NAME text" fires a voice event; a single word is
	 * only reported as unknown.
	 */
	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 2);
		if (line.startsWith("/")) dispatch(console, line.substring(1));
		else if (words.length < 2) console.sendMessage("Unknown line: " + line);
		else if (words[0].equals("join")) pluginManager.callEvent(new PlayerJoinEvent(player(words[1])));
		else if (words[1].startsWith("/")) player(words[0]).performCommand(words[1].substring(1));
		else pluginManager.callEvent(new VoiceEvent(player(words[0]), words[1]));
	}

	public void dispatch(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		Command command = getPluginCommand(args[0]);
		if (command == null) sender.sendMessage("Unknown command: /" + args[0]);
		else command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public void stop() throws InterruptedException {
		scheduler.shutdown();
		scheduler.awaitTermination(1, TimeUnit.MINUTES);
	}

	private Player player(String name) {
		// Players are created on first mention, one instance per name.
		return players.computeIfAbsent(name, n -> new Player(this, n));
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
