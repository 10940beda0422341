// Stand-in for the game server: loads the plug-in jar it is given and plays one scene.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

public class Server {

	private static final World world = new World("world");

	public static void main(String[] args) throws Exception {
		Bukkit.getPluginManager().loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		for (int x = 0; x < 50; x += 10) {
			world.spawn(new Location(world, x, 50, 0), EntityType.SQUID, SpawnReason.NATURAL);
		}
		show("Five natural squid spawns");
		List<Entity> fishes = world.getEntities().stream()
				.filter(entity -> !entity.getPassengers().isEmpty()).collect(Collectors.toList());

		Player player = world.add(new Player(new Location(world, 0, 64, 0)));
		player.getInventory().setItemInMainHand(Bukkit.recipeIterator().next().getResult());
		fishes.subList(0, 3).forEach(fish -> shoot(player, fish));
		show("The player shoots three fish holding the harpoon");
		player.getInventory().setItemInMainHand(new ItemStack(Material.BOW, 1));
		shoot(player, fishes.get(3));
		show("The player shoots one fish holding a plain bow");

		LivingEntity last = (LivingEntity) fishes.get(4);
		EntityDeathEvent death = new EntityDeathEvent(last, new ArrayList<>());
		death.getDrops().add(new ItemStack(Material.INK_SACK, 1));
		Bukkit.getPluginManager().callEvent(death);
		death.getDrops().forEach(drop -> world.dropItem(last.getLocation(), drop));
		last.remove();
		show("The last fish dies otherwise");

		for (int cast = 1; cast <= 4; cast++) {
			Entity hook = world.add(new Entity(new Location(world, cast, 62, 5), EntityType.FISHING_HOOK));
			Bukkit.getPluginManager().callEvent(new PlayerFishEvent(hook));
			Bukkit.getScheduler().tick(20);
			hook.remove();
			show("Fishing cast " + cast + ", then 20 ticks");
		}
	}

	private static void shoot(Player player, Entity fish) {
		Arrow arrow = world.add(new Arrow(fish.getLocation()));
		arrow.setShooter(player);
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, fish, DamageCause.PROJECTILE));
		arrow.remove();
	}

	private static void show(String step) {
		System.out.println();
		System.out.println(step + ":");
		world.getEntities().forEach(entity -> System.out.println("  " + entity));
	}
}
