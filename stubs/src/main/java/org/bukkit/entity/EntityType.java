// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	ARROW, DROPPED_ITEM, FISHING_HOOK, PLAYER, SQUID, VILLAGER
}
