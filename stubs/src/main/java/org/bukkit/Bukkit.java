// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<ShapedRecipe> recipes = new ArrayList<>();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	public static Iterator<ShapedRecipe> recipeIterator() {
		return recipes.iterator();
	}
}
