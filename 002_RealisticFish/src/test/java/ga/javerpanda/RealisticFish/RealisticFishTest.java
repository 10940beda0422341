package ga.javerpanda.RealisticFish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.BeforeClass;
import org.junit.Test;

public class RealisticFishTest {

	@BeforeClass
	public static void start() throws Exception {
		new File("plugins/RealisticFish/config.yml").delete();
		Bukkit.getPluginManager().loadPlugin(RealisticFishTest.class.getClassLoader());
	}

	@Test
	public void startSavesConfigAndAddsHarpoonRecipe() throws Exception {
		File config = new File(Main.getPlugin().getDataFolder(), "config.yml");
		assertEquals("naturalspawn: true\n", new String(Files.readAllBytes(config.toPath()), "UTF-8"));

		Iterator<ShapedRecipe> recipes = Bukkit.recipeIterator();
		ShapedRecipe recipe = recipes.next();
		assertFalse(recipes.hasNext());
		assertArrayEquals(new String[] {"***", "@%B", "***"}, recipe.getShape());
		Map<Character, Material> ingredients = new HashMap<>();
		ingredients.put('@', Material.GLASS_BOTTLE);
		ingredients.put('%', Material.BOW);
		ingredients.put('B', Material.FISHING_ROD);
		assertEquals(ingredients, recipe.getIngredientMap());

		ItemStack harpoon = recipe.getResult();
		assertEquals(Material.BOW, harpoon.getType());
		assertEquals("\u00A76Harpoon", harpoon.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("Use this harpoon for hunt fishes!!!"), harpoon.getItemMeta().getLore());
		assertEquals(1, harpoon.getEnchantmentLevel(Enchantment.DURABILITY));
	}
}
