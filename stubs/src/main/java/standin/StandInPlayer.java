// Stand-in of a player on a Bukkit server: what it is sent and where it moves is printed.
package standin;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player
{
	private final StandInServer server;
	private final String name;
	private final Set<String> permissions;
	private Location location;

	public StandInPlayer(StandInServer server, String name, Set<String> permissions, Location location)
	{
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	@Override
	public void sendMessage(String message)
	{
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	@Override
	public Server getServer()
	{
		return server;
	}

	@Override
	public Location getLocation()
	{
		return location;
	}

	@Override
	public boolean teleport(Location location)
	{
		this.location = location;
		server.out.println("[" + name + "] now at " + location);
		// This always succeeds, whereas Bukkit's teleport can return false when the move is
		// refused.
		return true;
	}
}
