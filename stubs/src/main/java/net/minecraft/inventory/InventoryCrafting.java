// Stand-in for Minecraft's crafting grid: nine stacks, row by row.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] stacks;

    public InventoryCrafting(ItemStack... stacks) {
        this.stacks = stacks;
    }

    public ItemStack getStackInSlot(int index) {
        return stacks[index];
    }
}
