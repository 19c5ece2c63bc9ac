// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage)
	{
		super(name);
		this.usage = usage;
	}

	public CommandExecutor getExecutor()
	{
		return executor;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage from plugin.yml. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success && usage != null)
		{
			for (String line : usage.replace("<command>", label).split("\n"))
			{
				sender.sendMessage(line);
			}
		}
		return success;
	}
}
