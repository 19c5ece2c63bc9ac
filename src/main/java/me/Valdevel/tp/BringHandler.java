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
 * File: BringHandler.java
*/

public class BringHandler implements CommandExecutor
{
	private final Main plugin;

    public BringHandler(final Main plugin)
    {
        this.plugin = plugin;
    }
    
	/**
	 * Handles /bring <player>: moves the named online player to the sender's position. Every path
	 * but a teleport returns false, so Bukkit also shows the command's usage text.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("bring")) //command /bring
		{
			if (args.length == 1) //if there's 1 argument
			{
				if (p instanceof Player) //(false for the server console)
				{
					if (p.hasPermission("basictp.bring")) //if they have the permission
					{
						Player target = p.getServer().getPlayer(args[0]); // set target to the args[0]
                	    Location loc = ((Player) p).getLocation(); // set loc to the location of the sender of the command
                	    if (target == null) //if the player can't be found
                	    {
                	    	p.sendMessage(ChatColor.RED + "Player " + args[0] + " not found!"); //send error message
                	    	return false; // and exit
                	    }
                	    // Runs before the self check, so bringing yourself still teleports you
                	    // onto your own spot.
                	    target.teleport(loc); // else, teleport the target to them
                	    p.sendMessage(ChatColor.GREEN + "Poof!"); // aaaand, send them a message
                	    if (p == target) //if they try to teleport themselves to themself
                	    {
                	    	p.sendMessage(ChatColor.GOLD + "Did you really just teleport yourself to yourself?");
                	    }
                	    return true; // it worked, so no usage text
					}
					else //if command sender doesn't have permission
					{
						p.sendMessage(ChatColor.RED + "You aren't allowed to do this!"); //send error message to them
					}
				}
				else //if they aren't a player (the console)
				{
					p.sendMessage("You must be a player with permission!");
				}
			}
			else if (args.length > 1) //if there's more than one argument.
			{

				// Too many arguments only gets a usage hint when the sender holds basictp.bring;
				// otherwise the refusal is sent.
				if (p.hasPermission("basictp.bring"))
				{
					p.sendMessage(ChatColor.RED + "Too many arguments!");
					p.sendMessage(ChatColor.RED + "Correct usage: /bring <player>");
				}
				else
				{
					p.sendMessage(ChatColor.RED + "You aren't allowed to do this!");
				}
			}
			else if (args.length == 0)
			{
				// With no arguments and no permission, nothing is sent.
				if (p.hasPermission("basictp.bring"))
				{
					p.sendMessage(ChatColor.RED + "Not enough arguments!");
					p.sendMessage(ChatColor.RED + "Correct usage: /bring <player>");
				}
				
			}
			return false;
		}
		return false;
		
	}

}
