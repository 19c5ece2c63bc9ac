/*
 * Exercises the BasicTP plug-in from the outside: each call to run builds a new StandInServer with
 * alice, bob and carol online, enables the plug-in named in plugin.yml, feeds it command lines and
 * returns everything printed. Messages print as "[name] text" and moves as "[name] now at x=...,
 * y=..., z=...", so one expected string checks both what each sender is told and who moved where.
 * An uncoloured usage line comes from plugin.yml, which PluginCommand prints only when the
 * executor returns false, so the expected text also shows which outcomes report failure.
 */
package me.Valdevel.tp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Loads the plug-in through the stand-in server, as its main does, and reads what the players are sent. */
class BasicTPTest
{
	/**
	 * Holds the output of the latest run only, because run resets it before each server starts.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private JavaPlugin plugin;

	/** Alice stands at x=0, bob at x=10, carol at x=20; returns what the lines printed. */
	private String run(String[] players, String... lines) throws Exception
	{
		printed.reset();
		// A fresh server per call means no earlier teleport or permission carries over. Printing
		// in UTF-8 and decoding in UTF-8 keeps the ChatColor section sign intact in the compared
		// text.
		StandInServer server = new StandInServer(new PrintStream(printed, true, StandardCharsets.UTF_8), players);
		plugin = server.load();
		for (String line : lines)
		{
			server.run(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * With an empty argument the entry is "alice:", which gives alice the permission set {""}, so
	 * she holds no named permission.
	 */
	private static String[] players(String alicePermissions)
	{
		return new String[] { "alice:" + alicePermissions, "bob", "carol" };
	}

	@Test
	void enableHandsEachCommandToItsHandler() throws Exception
	{
		run(players(""));
		assertInstanceOf(TPHandler.class, plugin.getCommand("tp").getExecutor());
		assertInstanceOf(BringHandler.class, plugin.getCommand("bring").getExecutor());
		assertInstanceOf(HelpHandler.class, plugin.getCommand("tphelp").getExecutor());
	}

	@Test
	void tpMovesTheSenderToThePlayer() throws Exception
	{
		// Alice moves to bob's spot at x=10. The console is refused even though it holds every
		// permission, and the uncoloured usage shows the handler returned false.
		assertEquals("[alice] now at x=10.0, y=64.0, z=0.0\n[alice] " + ChatColor.AQUA + "Poof!\n",
				run(players("basictp.tp"), "alice /tp bob"));
		assertEquals("[console] You must be a player with permission!\n[console] /tp <player> [player]\n",
				run(players(""), "console /tp bob"));
	}

	@Test
	void tpMovesTheFirstPlayerToTheSecond() throws Exception
	{
		// Bob lands on carol's spot at x=20, for alice with both permissions and for the console
		// alike.
		String moved = "[bob] now at x=20.0, y=64.0, z=0.0\n[bob] " + ChatColor.GREEN + "Poof!\n";
		assertEquals(moved, run(players("basictp.tp,basictp.tp.others"), "alice /tp bob carol"));
		assertEquals(moved, run(players(""), "console /tp bob carol"));
	}

	@Test
	void bringMovesThePlayerToTheSender() throws Exception
	{
		assertEquals("[bob] now at x=0.0, y=64.0, z=0.0\n[alice] " + ChatColor.GREEN + "Poof!\n",
				run(players("basictp.bring"), "alice /bring bob"));
		assertEquals("[console] You must be a player with permission!\n[console] /bring <player>\n",
				run(players(""), "console /bring bob"));
	}

	@Test
	void helpListsBringOnlyForBringHolders() throws Exception
	{
		String bring = "/bring <player> - ";
		assertTrue(run(players("basictp.bring"), "alice /tphelp").contains(bring));
		assertFalse(run(players("basictp.tp"), "alice /tphelp").contains(bring));
		// Only the console line is checked for the /tphelp entry.
		assertTrue(run(players(""), "console /tphelp").contains("[console] " + ChatColor.AQUA + "/tphelp - "));
	}

	@Test
	void aNameNotOnlineIsReportedThenTheUsage() throws Exception
	{
		// With one name the message omits it, and with two names it names the missing one.
		assertEquals("[alice] " + ChatColor.RED + "Player not found!\n[alice] /tp <player> [player]\n",
				run(players("basictp.tp,basictp.tp.others"), "alice /tp zed"));
		assertEquals("[alice] " + ChatColor.RED + "Player zed not found!\n[alice] /tp <player> [player]\n",
				run(players("basictp.tp,basictp.tp.others"), "alice /tp bob zed"));
		assertEquals("[alice] " + ChatColor.RED + "Player zed not found!\n[alice] /bring <player>\n",
				run(players("basictp.bring"), "alice /bring zed"));
	}

	@Test
	void aSenderWithoutThePermissionIsRefused() throws Exception
	{
		String refused = "[alice] " + ChatColor.RED + "You aren't allowed to do this!\n";
		assertEquals(refused + "[alice] /tp <player> [player]\n", run(players(""), "alice /tp bob"));
		assertEquals(refused + "[alice] /bring <player>\n", run(players("basictp.tp"), "alice /bring bob"));
		// A refused /tphelp prints no usage afterwards, so that path returns true.
		assertEquals("[alice] " + ChatColor.RED + "You can't do that!\n", run(players(""), "alice /tphelp"));
		assertEquals(refused + "[alice] /tp <player> [player]\n", run(players("basictp.tp"), "alice /tp bob carol"));
	}

	@Test
	void tooFewAndTooManyArgumentsGetTheCorrectUsage() throws Exception
	{
		String red = "[alice] " + ChatColor.RED;
		String tpUsage = red + "Correct usage is: /tp <player> [player]\n" + red + "<> = Required, [] = optional.\n";
		String bringUsage = red + "Correct usage: /bring <player>\n[alice] /bring <player>\n";
		// Four lines share one server. The tp usage comes only in red handler lines, with no
		// plugin.yml usage, so those paths return true. The bring usage is followed by the plain
		// plugin.yml line, so those paths return false.
		assertEquals(red + "Not enough arguments!\n" + tpUsage + red + "Too many arguments!\n" + tpUsage
				+ red + "Not enough arguments!\n" + bringUsage + red + "Too many arguments!\n" + bringUsage,
				run(players("basictp.tp,basictp.bring"), "alice /tp", "alice /tp bob carol dave", "alice /bring", "alice /bring bob carol"));
	}
}
