// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private double health;
	private int fireTicks;

	public Player(Server server, String name, double health, int fireTicks, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.health = health;
		this.fireTicks = fireTicks;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	/**
	 * Only the nodes from the join line count, with no operator or default permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Server getServer() {
		return server;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check here, whereas Bukkit throws IllegalArgumentException for health
	 * below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + " health -> " + health);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
		System.out.println(name + " fire ticks -> " + fireTicks);
	}
}
