// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final List<ShapedRecipe> recipes = new ArrayList<>();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	/**
	 * Lists only added recipes; Bukkit also lists the built-in ones.
	 */
	public static Iterator<ShapedRecipe> recipeIterator() {
		return recipes.iterator();
	}
}
