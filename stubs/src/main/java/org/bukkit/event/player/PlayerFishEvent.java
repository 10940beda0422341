// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event {

	private final Entity hook;

	/**
	 * Bukkit's event also carries the player, caught entity and state.
	 */
	public PlayerFishEvent(Entity hook) {
		this.hook = hook;
	}

	public Entity getHook() {
		return hook;
	}
}
