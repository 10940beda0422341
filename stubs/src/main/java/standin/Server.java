// Stand-in for the game server: loads the plug-in jar it is given and plays one scene.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

	private static final World world = new World("world");

	public static void main(String[] args) throws Exception {
		JavaPlugin.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		for (int x = 0; x < 50; x += 10) {
			world.spawn(new Location(world, x, 50, 0), EntityType.SQUID, SpawnReason.NATURAL);
		}
		show("Natural squid spawns");
		List<Entity> fishes = world.getEntities().stream().filter(fish -> fish.getCustomName() != null).collect(Collectors.toList());

		Player player = world.add(new Player(new Location(world, 0, 64, 0)));
		player.getInventory().setItemInMainHand(Bukkit.recipeIterator().next().getResult());
		fishes.subList(0, 3).forEach(fish -> shoot(player, fish));
		show("Harpoon shots");
		player.getInventory().setItemInMainHand(new ItemStack(Material.BOW, 1));
		shoot(player, fishes.get(3));
		show("A plain bow shot");
		die((LivingEntity) fishes.get(4));
		show("A fish dies otherwise");

		for (int cast = 1; cast <= 4; cast++) {
			cast(new Location(world, cast, 62, 5));
			BukkitRunnable.tick(20);
			show("Cast " + cast + ", 20 ticks on");
		}
	}

	public static void shoot(Player player, Entity target) {
		Arrow arrow = new Arrow(target.getLocation());
		arrow.setShooter(player);
		// Fires only the event: the arrow never joins the world and no damage is applied to the
		// target.
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, target, DamageCause.PROJECTILE));
	}

	public static void cast(Location hook) {
		// The hook never joins the world, and the event has no player or state.
		Bukkit.getPluginManager().callEvent(new PlayerFishEvent(new Entity(hook, EntityType.FISHING_HOOK)));
	}

	// A squid dies: what its drops hold after the event lies where it died.
	public static EntityDeathEvent die(LivingEntity squid) {
		EntityDeathEvent death = new EntityDeathEvent(squid, new ArrayList<>(Arrays.asList(new ItemStack(Material.INK_SACK, 1))));
		Bukkit.getPluginManager().callEvent(death);
		death.getDrops().forEach(drop -> squid.getLocation().getWorld().dropItem(squid.getLocation(), drop));
		squid.remove();
		return death;
	}

	private static void show(String step) {
		System.out.println("\n" + step + ":");
		world.getEntities().forEach(entity -> System.out.println("  " + entity));
	}
}
