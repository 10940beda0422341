// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private final Set<PotionEffectType> effects = new HashSet<>();
	private boolean ai = true;

	public LivingEntity(Location location, EntityType type) {
		super(location, type);
	}

	/**
	 * Keeps only the type; unlike Bukkit, the effect never runs out.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect.getType());
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.contains(type);
	}

	public boolean hasAI() {
		return ai;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	// No player moves away here.
	public void setRemoveWhenFarAway(boolean remove) {
	}
}
