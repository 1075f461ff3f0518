// Stand-in for Forge's GameRegistry: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** The group only sorts the recipe book, which the stand-in game has not. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        ForgeRegistries.RECIPES.register(new ShapedRecipes(output, params).setRegistryName(name));
    }
}
