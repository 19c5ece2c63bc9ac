// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin
{
	private Map<String, PluginCommand> commands;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	/** The command that the plug-in's plugin.yml declares under this name, or null. */
	public PluginCommand getCommand(String name)
	{
		if (commands == null)
		{
			commands = new HashMap<>();
			Map<String, Map<String, Map<String, String>>> description = new Yaml().load(
					getClass().getClassLoader().getResourceAsStream("plugin.yml"));
			description.get("commands").forEach((command, keys) -> commands.put(command,
					new PluginCommand(command, keys.get("usage"))));
		}
		return commands.get(name);
	}
}
