/*
 * Simulates fish as invisible squid that each carry a raw fish item, and keeps their UUIDs in the
 * shared Main.Fishes collection. When the "naturalspawn" config flag is on, each naturally spawned
 * squid gets a random fish spawned one block above it. An arrow from a player holding an item
 * whose lore contains the harpoon text drops a matching raw fish at the shooter, and the squid is
 * then removed. Deaths of tracked squid clear their drops. Each fishing event schedules an
 * invulnerable, AI-less villager at the hook position, and at most two of these stay in the world.
 */
package ga.javerpanda.RealisticFish;

import java.util.LinkedList;
import java.util.Queue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Listeners implements Listener {

	public Listeners(Main instance) {

	}

	@EventHandler
	public void onEntityDeathEvent(EntityDeathEvent e) {
		if (Main.Fishes.contains(e.getEntity().getUniqueId())) {
			// A tracked squid that dies some other way drops nothing, and its UUID stops being
			// tracked.
			e.getDrops().clear();
			Main.Fishes.remove(e.getEntity().getUniqueId());
		}

	}

	@EventHandler
	public void onEntityDamageEvent(EntityDamageByEntityEvent e) {
		if (Main.Fishes.contains(e.getEntity().getUniqueId())
				&& e.getCause() == EntityDamageEvent.DamageCause.PROJECTILE && e.getDamager() instanceof Arrow) {
			Arrow arrow = (Arrow) e.getDamager();
			if (arrow.getShooter() instanceof Player) {
				Player player = (Player) arrow.getShooter();

				// A missing item meta, lore or custom name throws an exception inside this block.
				// The catch then returns, but the finally block still removes the fish.
				try {
					if (player.getInventory().getItemInMainHand().getItemMeta()
							.getLore()
							.contains("Use this harpoon for hunt fishes!!!")) {
						// The fish drops at the shooter's feet, not where the squid was.
						Location loc = player.getLocation();
						World world = player.getLocation().getWorld();
						// The names and damage values match spawnRandomFish: normal is 0, salmon
						// is 1, clownfish is 2 and pufferfish is 3.
						if (e.getEntity().getCustomName().equals("normal")) {
							ItemStack drop = new ItemStack(Material.RAW_FISH, 1);
							world.dropItem(loc, drop);

						} else if (e.getEntity().getCustomName().equals("salmon")) {
							ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 1);
							world.dropItem(loc, drop);

						} else if (e.getEntity().getCustomName().equals("pufferfish")) {
							ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 3);
							world.dropItem(loc, drop);

						} else if (e.getEntity().getCustomName().equals("clownfish")) {
							ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 2);
							world.dropItem(loc, drop);
						}

					}

				} catch (Exception ex) {
					return;
				} finally {
					// This runs on every path once a player's arrow hits a tracked squid, so a hit
					// from a bow without the harpoon lore also removes the fish, with no drop.
					// Passenger 0 is the fish item attached in spawnRandomFish.
					if (!e.getEntity().getPassengers().isEmpty()) {
						e.getEntity().getPassengers().get(0).remove();
					}
					e.getEntity().remove();
					Main.Fishes.remove(e.getEntity().getUniqueId());

				}
			}
		}

	}

	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent e) {
		if (Main.plugin.getConfig().getBoolean("naturalspawn")
				&& e.getEntityType() == EntityType.SQUID
				&& e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL) {
			Location loc = e.getLocation().add(0, 1, 0);
			World world = e.getLocation().getWorld();
			spawnRandomFish(loc, world);
		}

	}

	// Each fish is an invisible squid carrying a fish item that cannot be picked up
	public static void spawnRandomFish(Location loc, World world) {
		// Math.random returns a value in [0, 1), which gives 35% normal, 25% clownfish, 25% salmon
		// and 15% pufferfish. For example, 0.7 falls in the 0.60–0.85 band, so it spawns a salmon.
		double myRandom = Math.random();
		if (myRandom >= 0 && myRandom < 0.35) {
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc,
					EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			// The effect lasts 10000000 ticks at amplifier 2.
			piloto.addPotionEffect(new PotionEffect(
					PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("normal");
			Main.Fishes.add(piloto.getUniqueId());
		} else if (myRandom >= 0.35 && myRandom < 0.60) {
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 2);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc,
					EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(
					PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("clownfish");
			Main.Fishes.add(piloto.getUniqueId());
		} else if (myRandom >= 0.60 && myRandom < 0.85) {
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 1);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc,
					EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(
					PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("salmon");
			Main.Fishes.add(piloto.getUniqueId());
		} else if (myRandom >= 0.85 && myRandom <= 1) {
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 3);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc,
					EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(
					PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("pufferfish");
			Main.Fishes.add(piloto.getUniqueId());
		}
	}

	/**
	 * All scheduled bait tasks share this field, and each task overwrites it with the latest hook
	 * position.
	 */
	public Location localizacion = null;
	/**
	 * Counts the baits held in cebos and is kept equal to that queue's size.
	 */
	private int numero;
	private final Queue<LivingEntity> cebos = new LinkedList<>();

	@EventHandler
	public void onPlayerFishEvent(final PlayerFishEvent e) {
		// The bait spawns where the hook is 20 ticks (one second) after the event.
		new BukkitRunnable(){
			public void run() {
				localizacion = e.getHook().getLocation();
				System.out.print(localizacion);
				// If the hook location is null, no bait is spawned.
				if (localizacion == null) {
					return;
				}
				World world = localizacion.getWorld();
				LivingEntity cebo = (LivingEntity) world.spawnEntity(localizacion, EntityType.VILLAGER);
				cebo.setInvulnerable(true);
				// With AI off, the villager stays where the hook was.
				cebo.setAI(false);
				cebo.setCustomName("cebo");
				cebo.setCustomNameVisible(false);
				// At most two baits stand: a third removes the oldest.
				cebos.add(cebo);
				numero++;
				// For example, a third cast raises numero to 3, so the oldest bait is polled and
				// removed and the count drops back to 2.
				while(numero>2) {
					cebos.poll().remove();
					numero--;
				}
			}
		}.runTaskLater(Main.getPlugin(), 20);
	}
}
