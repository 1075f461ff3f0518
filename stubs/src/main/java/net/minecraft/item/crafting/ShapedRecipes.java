// Stand-in for Minecraft's shaped recipe: a 3x3 grid matched cell by cell (same item and meta).
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    /** The nine cells, row by row; a space or a missing cell is empty. */
    public final ItemStack[] grid = new ItemStack[9];
    private final ItemStack output;

    /** params: up to three rows, then character and stack pairs. */
    public ShapedRecipes(ItemStack output, Object... params) {
        this.output = output;
        int rows = 0;
        while (params[rows] instanceof String) rows++;
        Map<Character, ItemStack> keys = new HashMap<>();
        for (int i = rows; i < params.length; i += 2) {
            keys.put((Character) params[i], (ItemStack) params[i + 1]);
        }
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < rows ? (String) params[i / 3] : "";
            grid[i] = i % 3 < row.length() ? keys.getOrDefault(row.charAt(i % 3), ItemStack.field_190927_a) : ItemStack.field_190927_a;
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        for (int i = 0; i < 9; i++) {
            // Cells must line up exactly; Minecraft also tries each offset and the mirror of a
            // smaller shape.
            if (!grid[i].isItemEqual(inv.getStackInSlot(i))) return false;
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.copy();
    }

    /** Every stand-in recipe is a full 3x3 grid. */
    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= 3 && height >= 3;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    /** The stand-in game leaves nothing in the grid. */
    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        return NonNullList.func_191196_a();
    }
}
