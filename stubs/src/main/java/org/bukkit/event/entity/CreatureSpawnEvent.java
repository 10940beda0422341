// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntityEvent {

	/**
	 * Just two of Bukkit's many spawn reasons.
	 */
	public enum SpawnReason {
		CUSTOM, NATURAL
	}

	private final SpawnReason reason;

	public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
		super(entity);
		this.reason = reason;
	}

	public Location getLocation() {
		return getEntity().getLocation();
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}
}
