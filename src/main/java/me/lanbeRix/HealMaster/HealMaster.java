/*
 * Lets a player restore full health or put out fire, either on themselves or on another online
 * player, through chat commands. onEnable and onDisable only write status lines to the logger.
 * onCommand turns away senders that are not players, then compares the typed label against two
 * pairs of aliases. In each pair the argument count chooses self or another player, and each case
 * checks its own permission node. Every path returns true, so the server never shows the command's
 * usage text.
 */
package me.lanbeRix.HealMaster;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class HealMaster extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static HealMaster plugin;

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger
				.info(pdfFile.getName() + " has been DISABLED!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion()
				+ " has been ENABLED!");
	}

	/**
	 * commandLabel holds the alias exactly as typed, so each accepted alias must be compared here
	 * by name.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {

		// Only a Player has health and fire state, so other senders stop here before the cast
		// below, which would otherwise throw ClassCastException.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.AQUA + "[HealMaster] " + ChatColor.RED
					+ "ERROR: Only players can do this!");
			return true;
		}

		Player player = (Player) sender;

		// The two command blocks are separate ifs; a label matches at most one, so their order
		// does not matter.
		if (commandLabel.equalsIgnoreCase("heal")
				|| commandLabel.equalsIgnoreCase("h")) {

			// An empty args array means the sender is the target, one argument names another
			// player, and more is refused.
			if (args.length == 0) {

				if (player.hasPermission("healmaster.heal")) {

					// 20 is the default maximum health, ten hearts of two points each.
					player.setHealth(20);

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.GREEN + "You have been healed!");

				} else {

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.RED
							+ "ERROR: You do not have the permission(s) to do this!");

				}

			} else if (args.length == 1) {

				if (player.hasPermission("healmaster.healother")) {

					// Returns null when no online player matches the given name.
					Player targetPlayer = player.getServer().getPlayer(
							args[0]);

					// Both checks send the same error, so a missing or offline name never reaches
					// setHealth.
					if (targetPlayer != null && targetPlayer.isOnline()) {

						targetPlayer.setHealth(20);

						player.sendMessage(ChatColor.AQUA + "[HealMaster] "
								+ ChatColor.GREEN + "You've successfully healed "
								+ ChatColor.DARK_RED + targetPlayer.getName()
								+ ChatColor.GREEN + "!");

						targetPlayer.sendMessage(ChatColor.AQUA
								+ "[HealMaster] " + ChatColor.GREEN
								+ "You were healed by " + ChatColor.DARK_RED
								+ player.getName() + ChatColor.GREEN + "!");

					} else {

						player.sendMessage(ChatColor.AQUA + "[HealMaster] "
								+ ChatColor.RED
								+ "ERROR: Target player not online/found!");

					}

				} else {

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.RED
							+ "ERROR: You do not have the permission(s) to do this!");

				}

			} else {

				player.sendMessage(ChatColor.AQUA + "[HealMaster] "
						+ ChatColor.RED + "ERROR: Too many args!");

			}

		}

		if (commandLabel.equalsIgnoreCase("extinguishflame")
				|| commandLabel.equalsIgnoreCase("extflame")) {

			if (args.length == 0) {

				if (player.hasPermission("healmaster.extinguish")) {

					// Zero fire ticks ends burning at once; damage already taken stays.
					player.setFireTicks(0);

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.GREEN + "Ahhh... That feels much better.");

				} else {

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.RED
							+ "ERROR: You do not have the permission(s) to do this!");

				}

			} else if (args.length == 1) {

				if (player.hasPermission("healmaster.extinguishother")) {

					Player targetPlayer = player.getServer().getPlayer(
							args[0]);

					if (targetPlayer != null && targetPlayer.isOnline()) {

						targetPlayer.setFireTicks(0);

						player.sendMessage(ChatColor.AQUA + "[HealMaster] "
								+ ChatColor.GREEN + "Successfully healed "
								+ ChatColor.DARK_RED + targetPlayer.getName());

						targetPlayer.sendMessage(ChatColor.AQUA
								+ "[HealMaster] " + ChatColor.GREEN
								+ "Ahhh... That feels much better.");

					} else {

						player.sendMessage(ChatColor.AQUA + "[HealMaster] "
								+ ChatColor.RED
								+ "ERROR: Target player not online/found!");

					}

				} else {

					player.sendMessage(ChatColor.AQUA + "[HealMaster] "
							+ ChatColor.RED
							+ "ERROR: You do not have the permission(s) to do this!");

				}

			} else {

				player.sendMessage(ChatColor.AQUA + "[HealMaster] "
						+ ChatColor.RED + "ERROR: Too many args!");

			}

		}

		// Returning false would make the server print usage text, so every handled or rejected
		// case reports through its own message.
		return true;
	}
}
