// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {

	/**
	 * An empty main hand is null here, where Bukkit gives AIR.
	 */
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(Location location) {
		super(location, EntityType.PLAYER);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
