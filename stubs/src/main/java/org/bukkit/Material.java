// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	BOW, FISHING_ROD, GLASS_BOTTLE, INK_SACK, RAW_FISH
}
