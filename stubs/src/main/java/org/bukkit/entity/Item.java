// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

	private final ItemStack stack;
	private int pickupDelay;

	public Item(Location location, ItemStack stack) {
		super(location, EntityType.DROPPED_ITEM);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}

	public void setPickupDelay(int delay) {
		pickupDelay = delay;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + stack;
	}
}
