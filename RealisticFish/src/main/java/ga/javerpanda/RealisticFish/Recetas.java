package ga.javerpanda.RealisticFish;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;

public class Recetas {

	public static ShapedRecipe Harpoon;
	
	/**
	 * Items.load must run first, since the result is Items.Harpoon.
	 */
	protected static void load(){
		// Creamos nueva receta...
		Harpoon = new ShapedRecipe(Items.Harpoon);
		
		// Definimos la forma. Formada por 3x3.
		Harpoon.shape("***", "@%B", "***");
		
		// Definimos los ingredientes.
		Harpoon.setIngredient('%', Material.BOW);
		// The middle row reads bottle, bow, rod from left to right.
		Harpoon.setIngredient('B', Material.FISHING_ROD);
		Harpoon.setIngredient('@', Material.GLASS_BOTTLE);
		
		// Inyectamos la receta
		inject();
	}
	
	protected static void inject(){
		// Inyectamos la receta
		Bukkit.addRecipe(Harpoon);
	}
}
