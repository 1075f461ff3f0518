// Stand-in for Minecraft's IRecipe: only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    /** matches */
    boolean func_77569_a(InventoryCrafting inv, World worldIn);

    /** getCraftingResult */
    ItemStack func_77572_b(InventoryCrafting inv);

    /** canFit */
    boolean func_194133_a(int width, int height);

    /** getRecipeOutput */
    ItemStack func_77571_b();

    /** getRemainingItems */
    NonNullList<ItemStack> func_179532_b(InventoryCrafting inv);
}
