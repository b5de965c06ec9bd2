// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.dispatch(input.nextLine());
		}
		server.plugin.onDisable();
	}

	/**
	 * Only a whole name matches, ignoring case, while Bukkit's getPlayer also accepts a name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void load(File file) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() },
				Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(
				loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.setDescription(description);
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			Command command = new Command();
			commands.put(entry.getKey(), command);
			for (Object alias : (List<?>) entry.getValue().get("aliases")) {
				commands.put((String) alias, command);
			}
		}
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit's dispatchCommand, this takes a whole script line. "join Name health fireTicks
	 * perms..." adds a player. Any other line names the sender in its first word and a slash
	 * command in its second, and the remaining words become the arguments.
	 */
	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(this, words[1], Double.parseDouble(words[2]),
					Integer.parseInt(words[3]), Arrays.asList(words).subList(4, words.length)));
			return;
		}
		Player player = getPlayer(words[0]);
		String label = words[1].substring(1);
		Command command = commands.get(label.toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else {
			plugin.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
