// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server
{
	Logger getLogger();

	PluginManager getPluginManager();

	Player getPlayer(String name);
}
