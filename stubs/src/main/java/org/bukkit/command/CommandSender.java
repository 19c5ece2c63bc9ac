// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender
{
	void sendMessage(String message);

	boolean hasPermission(String name);

	Server getServer();
}
