// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Entity {

	private Entity shooter;

	public Arrow(Location location) {
		super(location, EntityType.ARROW);
	}

	/**
	 * Returns an Entity here, where Bukkit returns a ProjectileSource.
	 */
	public Entity getShooter() {
		return shooter;
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}
}
