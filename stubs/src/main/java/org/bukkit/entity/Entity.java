// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

public class Entity {

	private final UUID id = UUID.randomUUID();
	private final EntityType type;
	/**
	 * Fixed at construction; stub entities never move, unlike those of a live server.
	 */
	private final Location location;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private String customName;
	private boolean invulnerable, removed;

	public Entity(Location location, EntityType type) {
		this.location = location.clone();
		this.type = type;
	}

	public UUID getUniqueId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	// Only a client shows the name.
	public void setCustomNameVisible(boolean visible) {
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public List<Entity> getPassengers() {
		return new ArrayList<>(passengers);
	}

	public boolean addPassenger(Entity passenger) {
		passenger.vehicle = this;
		return passengers.add(passenger);
	}

	/**
	 * Only remove() makes this false; in Bukkit death or unloading also does.
	 */
	public boolean isValid() {
		return !removed;
	}

	public void remove() {
		removed = true;
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
		passengers.forEach(passenger -> passenger.vehicle = null);
	}

	@Override
	public String toString() {
		return type + (customName == null ? "" : " " + customName) + " at " + location
				+ (vehicle == null ? "" : " riding " + vehicle.type);
	}
}
