// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private final List<PotionEffect> effects = new ArrayList<>();
	private boolean ai = true, removeWhenFarAway;

	public LivingEntity(Location location, EntityType type) {
		super(location, type);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.stream().anyMatch(effect -> effect.getType() == type);
	}

	public boolean hasAI() {
		return ai;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	public void setRemoveWhenFarAway(boolean remove) {
		removeWhenFarAway = remove;
	}
}
