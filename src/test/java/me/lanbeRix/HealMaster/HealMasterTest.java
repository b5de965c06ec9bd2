/*
 * Loads the plugin classes built into target/classes into a scripted Server, joins two players,
 * runs commands as them and checks their health, fire ticks and received messages. JUnit builds a
 * new test instance for each test method, so each test starts from a fresh Server and freshly
 * joined players.
 */
package me.lanbeRix.HealMaster;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class HealMasterTest {
	private final Server server = new Server();
	private Player alice, bob;

	@Before
	public void load() throws Exception {
		server.load(new File("target/classes"));
		// A join line gives name, health, fire ticks and then permission nodes, so Alice has all
		// four nodes and Bob has none.
		server.dispatch("join Alice 4 80 healmaster.heal healmaster.healother healmaster.extinguish healmaster.extinguishother");
		server.dispatch("join Bob 7 60");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	@Test
	public void heal() {
		server.dispatch("Alice /heal");
		// Lowercase bob still finds Bob because getPlayer lowercases the name before the lookup.
		server.dispatch("Alice /h bob");
		// Health starts at 4 for Alice and 7 for Bob, so both reaching 20 shows that each command
		// ran.
		assertEquals(20, alice.getHealth(), 0);
		assertEquals(20, bob.getHealth(), 0);
		// ChatColor prints as the § character followed by its code letter, so AQUA gives §b and
		// DARK_RED gives §4.
		assertEquals("§b[HealMaster] §aYou were healed by §4Alice§a!", bob.messages.get(0));
	}

	@Test
	public void extinguish() {
		server.dispatch("Alice /extinguishflame");
		server.dispatch("Alice /extflame Bob");
		assertEquals(0, alice.getFireTicks());
		assertEquals(0, bob.getFireTicks());
	}

	@Test
	public void refusals() {
		server.dispatch("Bob /heal");
		server.dispatch("Alice /extflame Nobody");
		// Two arguments are rejected, so neither player's health changes, as the asserts below
		// check.
		server.dispatch("Alice /h Bob Alice");
		assertEquals(7, bob.getHealth(), 0);
		assertEquals(4, alice.getHealth(), 0);
		assertEquals("§b[HealMaster] §cERROR: You do not have the permission(s) to do this!", bob.messages.get(0));
		assertEquals(Arrays.asList("§b[HealMaster] §cERROR: Target player not online/found!",
				"§b[HealMaster] §cERROR: Too many args!"), alice.messages);
		StringBuilder console = new StringBuilder();
		// The method reference makes a StringBuilder act as a sender that is not a Player, and
		// each message it receives is appended to console.
		new HealMaster().onCommand(console::append, null, "h", new String[0]);
		assertEquals("§b[HealMaster] §cERROR: Only players can do this!", console.toString());
	}
}
