/*
 * Turns naturally spawned squids into catchable fish when the "naturalspawn" config flag is on.
 * spawnRandomFish places an invisible squid one block up, with a raw fish item riding it, and
 * records the squid's UUID in Main.Fishes. That collection links the spawn, damage and death
 * handlers. A player's arrow, shot while the player holds a bow with the harpoon lore, drops the
 * matching fish. Any player arrow hit removes the squid and its rider.
 */
package ga.javerpanda.RealisticFish;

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
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Listeners implements Listener{
	
	public Location localizacion = null;
	
	public Listeners(Main instance){

	}
	
	@EventHandler
	public void onEntityDeathEvent(EntityDeathEvent e){
		// A tracked squid that dies any other way yields no drops and leaves the collection.
		if(Main.Fishes.contains(e.getEntity().getUniqueId())){
			e.getDrops().clear();
			Main.Fishes.remove(e.getEntity().getUniqueId());
		}
	}
	
	@EventHandler
	public void onEntityDamageEvent(EntityDamageByEntityEvent e){
		if(Main.Fishes.contains(e.getEntity().getUniqueId())){
			// Only arrow hits qualify; melee and other projectiles leave the fish alone.
			if(e.getCause() == EntityDamageEvent.DamageCause.PROJECTILE && e.getDamager() instanceof Arrow){
				Arrow arrow = (Arrow) e.getDamager();
				if(arrow.getShooter() instanceof Player){
					Player player = (Player) arrow.getShooter();
					try{
						// The lore is read from the shooter's main hand when the arrow lands, so
						// it must still hold the harpoon. The text must match exactly what
						// Items.load sets. Any exception here skips the drop, but the finally
						// block still runs.
						if((player.getInventory().getItemInMainHand().getItemMeta().getLore()).contains("Use this harpoon for hunt fishes!!!")){
							// The fish drops at the player's feet, not where the squid was hit.
							Location loc = player.getLocation();
							World world = player.getLocation().getWorld();
							// The custom name set in spawnRandomFish picks the data value. For
							// example, "salmon" maps to 1, as at spawn time.
							if(e.getEntity().getCustomName().equals("normal")){
								ItemStack drop = new ItemStack(Material.RAW_FISH, 1);
								world.dropItem(loc, drop);
							}else if(e.getEntity().getCustomName().equals("salmon")){
								ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 1);
								world.dropItem(loc, drop);
							}else if(e.getEntity().getCustomName().equals("pufferfish")){
								ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 3);
								world.dropItem(loc, drop);
							}else if(e.getEntity().getCustomName().equals("clownfish")){
								ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 2);
								world.dropItem(loc, drop);
							}
						}
					}catch (Exception ex) {
						
					}finally{
						// This runs for every player-shot arrow on a tracked squid, harpoon or
						// not. Passenger 0 is the fish item attached at spawn.
						if(!e.getEntity().getPassengers().isEmpty()){
							e.getEntity().getPassengers().get(0).remove();
						}
						e.getEntity().remove();
						Main.Fishes.remove(e.getEntity().getUniqueId());
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent e){
		if(Main.plugin.getConfig().getBoolean("naturalspawn")){
			if((e.getEntityType()==EntityType.SQUID) & (e.getSpawnReason()==CreatureSpawnEvent.SpawnReason.NATURAL)){
				// Location.add changes the event's location in place, so the fish appears one
				// block above the natural squid.
				Location loc = e.getLocation().add(0,1,0);
				World world = e.getLocation().getWorld();
				spawnRandomFish(loc ,world);
			}
		}
	}
	
	/**
	 * Math.random gives a value in [0,1) that splits the kinds as 35% normal, 25% clownfish, 25%
	 * salmon and 15% pufferfish. For example, 0.5 falls in [0.35,0.6), so the fish is a clownfish
	 * with data 2.
	 */
	public static void spawnRandomFish(Location loc, World world){
		double myRandom = Math.random();
		if((myRandom>=0) & (myRandom<0.35)){
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc, EntityType.SQUID);
			// The maximum pickup delay stops players from collecting the visible fish item
			// directly.
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			// Invisibility hides the squid so only the riding fish item shows.
			piloto.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("normal");
			Main.Fishes.add(piloto.getUniqueId());
		}else if((myRandom>=0.35) & (myRandom<0.6)){
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 2);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc, EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("clownfish");
			Main.Fishes.add(piloto.getUniqueId());
		}else if((myRandom>=0.6) & (myRandom<0.85)){
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 1);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc, EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("salmon");
			Main.Fishes.add(piloto.getUniqueId());
		}else if((myRandom>=0.85) & (myRandom<=1)){
			ItemStack drop = new ItemStack(Material.RAW_FISH, 1, (short) 3);
			Item item = world.dropItem(loc, drop);
			LivingEntity piloto = (LivingEntity) world.spawnEntity(loc, EntityType.SQUID);
			item.setPickupDelay(Integer.MAX_VALUE);
			piloto.addPassenger(item);
			piloto.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 2));
			piloto.setRemoveWhenFarAway(true);
			piloto.setCustomName("pufferfish");
			Main.Fishes.add(piloto.getUniqueId());
		}
	}
}
