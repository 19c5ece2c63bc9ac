// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.command;

public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
