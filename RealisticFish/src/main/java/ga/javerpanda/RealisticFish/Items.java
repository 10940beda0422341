/*
 * Builds the harpoon item as a bow with a gold "Harpoon" name, one lore line and a DURABILITY
 * enchantment at level 1. It must load before Recetas.load, which reads Items.Harpoon.
 */
package ga.javerpanda.RealisticFish;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {
	
	// Harpoon!!!!!!
	public static ItemStack Harpoon;
	private static ItemMeta meta;
	
	// Aqui apareceran todas los items...
	
	protected static void load(){
		
		Harpoon = new ItemStack(Material.BOW, 1);
		
		meta = Harpoon.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + "Harpoon");
		
		// Listeners matches this exact lore string to recognize the harpoon.
		meta.setLore(Arrays.asList("Use this harpoon for hunt fishes!!!"));
		
		Harpoon.setItemMeta(meta);
		Harpoon.addEnchantment(Enchantment.DURABILITY, 1);
		
	}
}
