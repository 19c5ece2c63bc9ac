package me.Valdevel.tp;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Project: BasicTP
 * Package: me.Valdevel.tp
 * File: TPHandler.java
*/

public class TPHandler implements CommandExecutor
{

	private final Main plugin;

    public TPHandler(final Main plugin)
    {
        this.plugin = plugin;
    }
    
	/**
	 * Handles /tp <player> [player]. Every argument count needs basictp.tp, and the two-player
	 * form also needs basictp.tp.others. Returns true once permitted, except when a name is not
	 * found, the console names one player or basictp.tp.others is missing.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("tp")) // command "/tp"
		{
			if (p.hasPermission("basictp.tp")) //if the player has the right permission
			{

				if (args.length == 0) //if there's no arguments
				{
					p.sendMessage(ChatColor.RED + "Not enough arguments!");
					p.sendMessage(ChatColor.RED + "Correct usage is: /tp <player> [player]");
					p.sendMessage(ChatColor.RED + "<> = Required, [] = optional.");

				}
				else if (args.length == 1) //or if there's 1 argument
				{
					if (p instanceof Player) //(false for the server console)
					{
						Player target = p.getServer().getPlayer(args[0]); //set target to the player
						if (target == null) //if target can't be found
						{
							p.sendMessage(ChatColor.RED + "Player not found!"); //error message
							// Returning false also makes Bukkit show the usage text after the
							// error.
							return false; // and exit out
						}
						Location loc = target.getLocation(); //get the target's location
						((Player) p).teleport(loc); //and teleport the command sender to them
						p.sendMessage(ChatColor.AQUA + "Poof!"); //send a message saying "Poof!"
					}
					else //if they aren't a player (the console)
					{
						p.sendMessage("You must be a player with permission!");
						return false;
					}
				}
				else if (args.length == 2) //or if there's 2 arguments...
				{
					if (p.hasPermission("basictp.tp.others")) //if there's 2, check if they have permission to teleport others.
					{
						// Only the first missing name is reported when both are missing.
						Player target = p.getServer().getPlayer(args[0]); //set target to args[0]
						Player targetp2 = p.getServer().getPlayer(args[1]); //and set targetp2 to args[1]
						if (target == null) //if target was null, send an error message and exit.
						{
							p.sendMessage(ChatColor.RED + "Player " + args[0] + " not found!");
							return false;
						}
						if (targetp2 == null) //if targetp2 was null, do the same thing (just for person2)
						{
							p.sendMessage(ChatColor.RED + "Player " + args[1] + " not found!");
							return false;
						}
						Location loc = targetp2.getLocation(); //so if they both exist, target is teleported to targetp2
						target.teleport(loc);
						// Only the moved player gets this; the sender sees nothing more unless one
						// of the checks below matches.
						target.sendMessage(ChatColor.GREEN + "Poof!"); //the teleported player gets "Poof!"
						if(p == target) //just... ok, if they're being stupid
						{
							p.sendMessage(ChatColor.GOLD + "You could have done /tp <player>..."); 
							if(p == targetp2)  {p.sendMessage(ChatColor.GOLD + "Alright, know you're just messing with me.");}
						}
						// Not an else: when the sender is both players, all three notes are sent.
						if(p == targetp2) { p.sendMessage(ChatColor.GOLD + "There's a reason why I added the /bring command! Use it!"); } 
					}
					else //if they can't teleport others
					{
						p.sendMessage(ChatColor.RED + "You aren't allowed to do this!");
						return false;
					}
				}
				else if (args.length > 2) //if they have more than 2 arguments
				{
					p.sendMessage(ChatColor.RED + "Too many arguments!"); //send an error message telling them the correct usage
					p.sendMessage(ChatColor.RED + "Correct usage is: /tp <player> [player]");
					p.sendMessage(ChatColor.RED + "<> = Required, [] = optional.");
				}
				return true;
			}
			else //if they aren't allowed to do this...
			{
				p.sendMessage(ChatColor.RED + "You aren't allowed to do this!"); // it tells them they can't do it.
			}
			return false;
		}
		return false;
	}
}
