/*
 * Handles /tphelp by sending a header, the plugin version and a command list chosen by the
 * sender's permissions. The permission checks run in order, and the first that matches decides
 * which list is sent: the list without /bring, the full list, or a refusal message.
 */
package me.Valdevel.tp;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Project: BasicTP
 * Package: me.Valdevel.tp
 * File: HelpHandler.java
*/

public class HelpHandler implements CommandExecutor
{
	private final Main plugin;

    public HelpHandler(final Main plugin)
    {
        this.plugin = plugin;
    }
    
	/**
	 * Returns true for /tphelp on every branch, including the refusal, so Bukkit never adds the
	 * command's usage text after this output.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
	{
		// Concatenated into the chat text, so the header shows "2.0".
		double version = 2.0;
		if (cmd.getName().equalsIgnoreCase("tphelp"))
		{
			// A sender holding both basictp.tp and basictp.bring gets the next list, with /bring.
			if (p.hasPermission("basictp.tp") && !p.hasPermission("basictp.bring"))
			{
				p.sendMessage(ChatColor.AQUA + "BasicTP is a Bukkit plugin by " + ChatColor.DARK_AQUA + "Quillmoor" + ChatColor.AQUA + "!");
				p.sendMessage(ChatColor.AQUA + "Plugin version: " + ChatColor.DARK_AQUA + version);
				p.sendMessage(ChatColor.AQUA + "Commands:");
				// tp help
				p.sendMessage(ChatColor.AQUA + "/tp <player> [player] -" + ChatColor.DARK_AQUA + " If one player is supplied, you are teleported to them.");
				p.sendMessage(ChatColor.DARK_AQUA + "If two players are supplied, the first one is teleported to the second one.");
				p.sendMessage(ChatColor.AQUA + "/tphelp - " + ChatColor.DARK_AQUA + "Shows this screen.");
			}
			else if (p.hasPermission("basictp.bring"))
			{
				p.sendMessage(ChatColor.AQUA + "BasicTP is a Bukkit plugin by " + ChatColor.DARK_AQUA + "Quillmoor" + ChatColor.AQUA + "!");
				p.sendMessage(ChatColor.AQUA + "Plugin version: " + ChatColor.DARK_AQUA + version);
				p.sendMessage(ChatColor.AQUA + "Commands:");
				// tp help
				p.sendMessage(ChatColor.AQUA + "/tp <player> [player] -" + ChatColor.DARK_AQUA + " If one player is supplied, you are teleported to them.");
				p.sendMessage(ChatColor.DARK_AQUA + "If two players are supplied, the first one is teleported to the second one.");
				p.sendMessage(ChatColor.AQUA + "/bring <player> - " + ChatColor.DARK_AQUA + "If a player is supplied, they are teleported to you.");
				p.sendMessage(ChatColor.AQUA + "/tphelp - " + ChatColor.DARK_AQUA + "Shows this screen.");
			}
			else if (p.hasPermission("basictp.all"))
			{
				p.sendMessage(ChatColor.AQUA + "BasicTP is a Bukkit plugin by " + ChatColor.DARK_AQUA + "Quillmoor" + ChatColor.AQUA + "!");
				p.sendMessage(ChatColor.AQUA + "Plugin version: " + ChatColor.DARK_AQUA + version);
				p.sendMessage(ChatColor.AQUA + "Commands:");
				// tp help
				p.sendMessage(ChatColor.AQUA + "/tp <player> [player] -" + ChatColor.DARK_AQUA + " If one player is supplied, you are teleported to them.");
				p.sendMessage(ChatColor.DARK_AQUA + "If two players are supplied, the first one is teleported to the second one.");
				p.sendMessage(ChatColor.AQUA + "/bring <player> - " + ChatColor.DARK_AQUA + "If a player is supplied, they are teleported to you.");
				p.sendMessage(ChatColor.AQUA + "/tphelp - " + ChatColor.DARK_AQUA + "Shows this screen.");
			}
			else{
				p.sendMessage(ChatColor.RED + "You can't do that!");
			}
			
			
			return true;
		}
		// Any other command name routed to this executor is not handled here.
		return false;
	}
}
