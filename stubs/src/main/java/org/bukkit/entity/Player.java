// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	Location getLocation();

	boolean teleport(Location location);
}
