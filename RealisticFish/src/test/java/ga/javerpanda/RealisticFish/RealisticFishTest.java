/*
 * Loads the plug-in once from plugin.yml and drives it through the stubbed server with natural
 * squid spawns, harpoon and bow shots, deaths and fishing casts, checking each by the entities and
 * drops it leaves. Each test gets a fresh World and player, while the plug-in, its config,
 * Main.Fishes and the recipe list are static and shared between tests.
 */
package ga.javerpanda.RealisticFish;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.*;

import standin.Server;

public class RealisticFishTest {

	private final World world = new World("world");
	private final Location spawn = new Location(world, 0, 50, 0);
	private final Player player = new Player(new Location(world, 5, 64, 5));

	@BeforeClass
	public static void start() throws Exception {
		// Deleting a config left by an earlier run makes saveDefaultConfig copy the bundled one
		// afresh.
		new File("plugins/RealisticFish/config.yml").delete();
		JavaPlugin.load(RealisticFishTest.class.getClassLoader());
	}

	// The fish is the last entity that a natural squid spawn leaves.
	private LivingEntity spawnFish() {
		world.spawn(spawn, EntityType.SQUID, SpawnReason.NATURAL);
		return (LivingEntity) last();
	}

	private Entity last() {
		List<Entity> entities = world.getEntities();
		return entities.get(entities.size() - 1);
	}

	private void assertShotAndGone(LivingEntity fish, Entity rider) {
		Server.shoot(player, fish);
		assertFalse(fish.isValid() || rider.isValid() || Main.Fishes.contains(fish.getUniqueId()));
	}

	@Test
	public void startSavesConfigAndAddsHarpoonRecipe() {
		assertTrue(Main.getPlugin().getConfig().getBoolean("naturalspawn"));
		Iterator<ShapedRecipe> recipes = Bukkit.recipeIterator();
		ShapedRecipe recipe = recipes.next();
		assertFalse(recipes.hasNext());
		assertEquals("[***, @%B, ***]", Arrays.toString(recipe.getShape()));
		// The order is HashMap bucket order, not insertion order: '@', 'B' and '%' hash to 64, 66
		// and 37, which fall in buckets 0, 2 and 5 of 16.
		assertEquals("{@=GLASS_BOTTLE, B=FISHING_ROD, %=BOW}", recipe.getIngredientMap().toString());
		ItemStack harpoon = recipe.getResult();
		assertEquals("1 BOW:0 \u00A76Harpoon [Use this harpoon for hunt fishes!!!] 1", harpoon + " " + harpoon.getItemMeta().getDisplayName()
				+ " " + harpoon.getItemMeta().getLore() + " " + harpoon.getEnchantmentLevel(Enchantment.DURABILITY));
	}

	@Test
	public void naturalSquidSpawnAddsOneRandomFishAbove() {
		Set<String> kinds = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			LivingEntity fish = spawnFish();
			Item rider = (Item) fish.getPassengers().get(0);
			String kind = fish.getCustomName();
			// Spawning at (0, 50, 0) gives the fish one block higher, at (0, 51, 0).
			assertEquals("SQUID " + kind + " at world(0.0, 51.0, 0.0)", fish.toString());
			// The damage value is the kind's index in this list, so salmon gives 1 RAW_FISH:1.
			assertEquals("DROPPED_ITEM at world(0.0, 51.0, 0.0) riding SQUID, 1 RAW_FISH:"
					+ Arrays.asList("normal", "salmon", "clownfish", "pufferfish").indexOf(kind), rider.toString());
			assertTrue(fish.hasPotionEffect(PotionEffectType.INVISIBILITY) && Main.Fishes.contains(fish.getUniqueId())
					&& rider.getPickupDelay() == Integer.MAX_VALUE);
			kinds.add(kind);
		}
		assertEquals(4, kinds.size());

		// The config object is shared with later tests, so the flag goes back on right after this
		// one spawn.
		Main.getPlugin().getConfig().set("naturalspawn", false);
		world.spawn(spawn, EntityType.SQUID, SpawnReason.NATURAL);
		Main.getPlugin().getConfig().set("naturalspawn", true);
		// Each natural spawn with the flag on must leave three valid entities, fish and rider
		// among them, and the one with it off just one: 100 * 3 + 1 = 301.
		assertEquals(301, world.getEntities().size());
	}

	@Test
	public void harpoonArrowDropsTheFishAtTheShootersFeet() {
		player.getInventory().setItemInMainHand(Items.Harpoon);
		for (int i = 0; i < 100; i++) {
			LivingEntity fish = spawnFish();
			Item rider = (Item) fish.getPassengers().get(0);
			assertShotAndGone(fish, rider);
			// The newest entity must be a new item at the player's (5, 64, 5) holding the rider's
			// stack.
			assertEquals("DROPPED_ITEM at world(5.0, 64.0, 5.0), " + rider.getItemStack(), last().toString());
		}

		LivingEntity fish = spawnFish();
		Entity rider = fish.getPassengers().get(0);
		// A fish whose rider is already gone must still be removed and untracked.
		rider.remove();
		assertShotAndGone(fish, rider);

		player.getInventory().setItemInMainHand(new ItemStack(Material.BOW, 1));
		fish = spawnFish();
		int before = world.getEntities().size();
		assertShotAndGone(fish, fish.getPassengers().get(0));
		// Fish and rider are removed, and nothing new is dropped for a plain bow.
		assertEquals(before - 2, world.getEntities().size());
	}

	@Test
	public void trackedFishDiesWithoutDrops() {
		LivingEntity fish = spawnFish();
		assertTrue(Server.die(fish).getDrops().isEmpty());
		assertFalse(Main.Fishes.contains(fish.getUniqueId()));
		// A squid from a CUSTOM spawn must keep its one default ink sack.
		assertEquals(1, Server.die(world.spawn(spawn, EntityType.SQUID, SpawnReason.CUSTOM)).getDrops().size());
	}

	@Test
	public void castsLeaveBaitsAtTheirHooksUpToTwo() {
		// Relative to the first cast, casts come at ticks 0, 19 and 20: nothing exists at tick 19,
		// and at tick 40 only the second and third casts' baits remain, at their hooks.
		Server.cast(new Location(world, 1, 62, 0));
		BukkitRunnable.tick(19);
		Server.cast(new Location(world, 2, 62, 0));
		assertTrue(world.getEntities().isEmpty());
		BukkitRunnable.tick(1);
		Server.cast(new Location(world, 3, 62, 0));
		BukkitRunnable.tick(20);
		List<Entity> baits = world.getEntities();
		assertEquals("[VILLAGER cebo at world(2.0, 62.0, 0.0), VILLAGER cebo at world(3.0, 62.0, 0.0)]", baits.toString());
		for (Entity bait : baits) {
			assertTrue(bait.isInvulnerable() && !((LivingEntity) bait).hasAI());
		}
	}
}
