// Stand-in of the Bukkit server API: only the parts that BasicTP and the stand-in server call.
package org.bukkit;

public class Location
{
	private final double x, y, z;

	public Location(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString()
	{
		return "x=" + x + ", y=" + y + ", z=" + z;
	}
}
