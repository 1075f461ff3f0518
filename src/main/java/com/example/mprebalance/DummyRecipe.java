/*
 * A recipe that can never be used: it rejects every crafting grid and every grid size, returns the
 * empty stack as its result and output, and leaves no remaining items.
 */
package com.example.mprebalance;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A crafting recipe that never matches and produces nothing.
 */
public class DummyRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        // No grid contents ever match.
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Reports that it fits no grid of any width or height.
        return false;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Returns a new empty list instead of one entry per slot.
        return NonNullList.func_191196_a();
    }
}
