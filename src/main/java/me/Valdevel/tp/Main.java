package me.Valdevel.tp;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Project: BasicTP
 * Package: me.Valdevel.tp
 * File: Main.java
*/

public class Main extends JavaPlugin implements Listener
{
	
	/**
	 * These initialise when the plugin object is constructed, before onEnable runs.
	 */
	Server s = Bukkit.getServer();
	Logger l = s.getLogger();

	public void onEnable()
	{
		s.getPluginManager().registerEvents(this, this); //register this class as an event listener
		l.info("BasicTP enabled! Yay!");
		l.info("Thanks for using BasicTP by Quillmoor!");
		// Each name must be declared in plugin.yml, or getCommand returns null and this line
		// throws.
		getCommand("bring").setExecutor(new BringHandler(this)); //register the commands, etc. 
		getCommand("tp").setExecutor(new TPHandler(this));
		getCommand("tphelp").setExecutor(new HelpHandler(this));
		
	}
	public void onDisable()
	{
		l.info("BasicTP disabled!");
	}
}
