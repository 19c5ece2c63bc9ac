// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit;

public enum ChatColor
{
	RED('c'), GREEN('a'), GOLD('6'), AQUA('b'), DARK_AQUA('3');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
