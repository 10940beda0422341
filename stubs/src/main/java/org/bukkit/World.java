// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities.stream().filter(Entity::isValid).collect(Collectors.toList());
	}

	public <T extends Entity> T add(T entity) {
		entities.add(entity);
		return entity;
	}

	public Item dropItem(Location loc, ItemStack stack) {
		return add(new Item(loc, stack));
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		return spawn(loc, type, SpawnReason.CUSTOM);
	}

	public LivingEntity spawn(Location loc, EntityType type, SpawnReason reason) {
		LivingEntity creature = add(new LivingEntity(loc, type));
		// The event cannot cancel the spawn here, as a cancelled CreatureSpawnEvent does in
		// Bukkit.
		Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(creature, reason));
		return creature;
	}
}
