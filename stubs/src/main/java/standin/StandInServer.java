// Stand-in of a Bukkit server: it loads the plug-in that plugin.yml names, puts the players given
// as arguments online and runs the commands read from standard input, one
// "<player> /<command> [args...]" a line, where the player "console" is the server console.
// No world, network or chat: messages and moves are printed.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager
{
	final PrintStream out;
	private final Logger logger = Logger.getLogger("StandInServer");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	/** The console holds every permission that plugin.yml leaves undeclared, as a server operator does. */
	private final CommandSender console = new CommandSender()
	{
		@Override
		public void sendMessage(String message)
		{
			out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String permission)
		{
			return true;
		}

		@Override
		public Server getServer()
		{
			return StandInServer.this;
		}
	};

	/** Each player is "name" or "name:perm1,perm2", and stands at x = 10 times its place. */
	public StandInServer(PrintStream out, String... players)
	{
		this.out = out;
		for (String player : players)
		{
			String[] parts = player.split(":", 2);
			Set<String> permissions = parts.length > 1 ? Set.of(parts[1].split(",")) : Set.of();
			Location spot = new Location(10 * this.players.size(), 64, 0);
			this.players.put(parts[0].toLowerCase(), new StandInPlayer(this, parts[0], permissions, spot));
		}
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(System.out, args);
		JavaPlugin plugin = server.load();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
		plugin.onDisable();
	}

	/** Builds the class that plugin.yml names as main, as a server does, and enables it. */
	public JavaPlugin load() throws ReflectiveOperationException
	{
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Runs one "<player> /<command> [args...]" line as that player, or as the console. */
	public void run(String line)
	{
		if (line.isBlank())
		{
			return;
		}
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equalsIgnoreCase("console") ? console : getPlayer(words[0]);
		String name = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		PluginCommand command = plugin.getCommand(name);
		if (sender == null)
		{
			out.println("No player " + words[0] + " is online.");
		}
		else if (command == null)
		{
			out.println("Unknown command: /" + name);
		}
		else
		{
			command.execute(sender, name, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	@Override
	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	@Override
	public Logger getLogger()
	{
		return logger;
	}

	@Override
	public PluginManager getPluginManager()
	{
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin)
	{
		// No event is ever fired here, so the listener need not be kept.
	}
}
