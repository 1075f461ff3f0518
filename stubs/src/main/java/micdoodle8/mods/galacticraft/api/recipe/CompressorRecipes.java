// Replacement for Galacticraft's compressor recipe list: stores, removes and matches shaped 3x3 recipes.
package micdoodle8.mods.galacticraft.api.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;

public class CompressorRecipes {
    private static final List<ShapedRecipes> recipes = new ArrayList<>();

    /** params: up to three rows, then character and stack pairs. */
    public static ShapedRecipes addRecipe(ItemStack output, Object... params) {
        ShapedRecipes recipe = new ShapedRecipes(output, params);
        recipes.add(recipe);
        return recipe;
    }

    /** Removes every recipe whose output is that item and meta. */
    public static void removeRecipe(ItemStack output) {
        recipes.removeIf(recipe -> recipe.func_77571_b().isItemEqual(output));
    }

    public static List<ShapedRecipes> getRecipeList() {
        return recipes;
    }
}
