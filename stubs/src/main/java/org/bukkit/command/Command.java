// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit.command;

public abstract class Command
{
	private final String name;

	protected Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
