/*
 * Enables the plug-in: keeps the instance in the static plugin field for getPlugin, writes the
 * default config, runs the Items and Recetas loaders, then registers a Listeners instance for
 * events.
 */
package ga.javerpanda.RealisticFish;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	// The squids that carry a fish.
	public static Set<UUID> Fishes = new HashSet<UUID>();

	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		Items.load();
		Recetas.load();
		Bukkit.getPluginManager().registerEvents(new Listeners(this), this);
	}
}
