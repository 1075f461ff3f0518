/*
 * Checks what loading the mod leaves behind: its two items with names, creative tab and inventory
 * models; the crafting and compressor recipes that were replaced, added or removed; the purge
 * summary on the console; and the compressor grids handed to JEI, each of which must match a real
 * compressor recipe.
 */
package com.example.mprebalance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import micdoodle8.mods.galacticraft.api.recipe.CompressorRecipes;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import standin.StandInGame;

class LoadingJobsTest extends LoadedModTest {
    /**
     * The empty stack has a null item, so isItemEqual treats these cells as matching only empty
     * slots.
     */
    private static final ItemStack EMPTY = ItemStack.field_190927_a;

    @Test
    void itemsAreRegisteredInTheMorePlanetsTabWithTheirModels() {
        for (String name : new String[] {"compressed_multalic_crystal", "casing"}) {
            Item item = item("mprebalance:" + name);
            assertEquals("item." + name, item.getUnlocalizedName());
            // Only checks that the label contains the text, not that it is equal to it.
            assertTrue(item.getCreativeTab().func_78013_b().contains("moreplanets"));
            // String.valueOf turns a missing model into "null", so the assertion fails with a
            // message instead of a NullPointerException.
            assertEquals("mprebalance:" + name + "#inventory", String.valueOf(ModelLoader.MODELS.get(item)));
        }
    }

    @Test
    void laserTurretIsCraftedAfterThePurge() {
        ItemStack d = stack("moreplanets:illenium_block");
        ItemStack r = stack("moreplanets:compressed_illenium");
        // Meta 1 matters, because isItemEqual compares meta and a meta 0 wire would not match.
        // Grid cells run row by row: block, glass, block / compressed, gun, compressed / wire,
        // block, wire.
        ItemStack i = new ItemStack(item("galacticraftcore:aluminum_wire"), 1, 1);
        ItemStack made = StandInGame.craft(new InventoryCrafting(d, stack("moreplanets:tinted_glass"), d,
                r, stack("moreplanets:laser_gun"), r, i, stack("moreplanets:setrorium_block"), i));
        assertSame(item("galacticraftplanets:laser_turret"), made.func_77973_b());
    }

    /** The single compressor recipe for the item: the mod removes the old one first. */
    private static ShapedRecipes onlyCompressorRecipeFor(String id) {
        // Filters on the output's item alone, ignoring meta and count.
        List<ShapedRecipes> found = CompressorRecipes.getRecipeList().stream()
                .filter(recipe -> recipe.func_77571_b().func_77973_b() == item(id)).collect(Collectors.toList());
        // Exactly one match; a second match would mean the old recipe was left in place. The id
        // becomes the failure message.
        assertEquals(1, found.size(), id);
        return found.get(0);
    }

    @Test
    void compressorRecipesAreReplacedAndAdded() {
        for (String metal : new String[] {"illenium", "diremsium"}) {
            // All nine cells are checked, so the grid must be full; an empty cell has a null item
            // and fails assertSame.
            for (ItemStack cell : onlyCompressorRecipeFor("moreplanets:compressed_" + metal).grid) {
                assertSame(item("moreplanets:" + metal + "_ingot"), cell.func_77973_b());
            }
        }
        // Index 4 is the centre cell: row 1, column 1.
        assertSame(item("moreplanets:compressed_zyptorium"), onlyCompressorRecipeFor("mprebalance:compressed_multalic_crystal").grid[4].func_77973_b());
        assertEquals(8, onlyCompressorRecipeFor("mprebalance:casing").func_77571_b().getCount());
        for (String bullet : new String[] {"moreplanets:laser_bullet", "moreplanets:infected_purlonite_laser_bullet"}) {
            // Index 7 is the middle of the bottom row.
            assertSame(item("mprebalance:casing"), onlyCompressorRecipeFor(bullet).grid[7].func_77973_b());
        }
        assertSame(item("galacticraftplanets:beam_reflector"), onlyCompressorRecipeFor("moreplanets:laser_gun").grid[4].func_77973_b());
    }

    @Test
    void purgeStopsTheListedRecipesThatExistAndCountsOnlyThose() {
        assertTrue(CONSOLE.contains("Overridden recipe: moreplanets:illenium_sword"));
        // 33 ids are listed; More Planets has no recipe for the infected bullet, so it is not counted.
        assertTrue(CONSOLE.contains("Total overridden: 32"));
        assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("moreplanets:infected_purlonite_laser_bullet")));
        // More Planets' gear recipes were two redstone in the top row.
        ItemStack redstone = stack("minecraft:redstone");
        // Two redstone in the top row must craft an empty stack, so no recipe accepts that grid
        // any more.
        assertTrue(StandInGame.craft(new InventoryCrafting(redstone, redstone, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY)).func_190926_b());
    }

    @Test
    void jeiShowsThreeGridsThatTheCompressorAccepts() {
        List<StandInGame.Jei.Shown> shown = StandInGame.JEI.shown(StandInGame.COMPRESSOR_CATEGORY);
        assertEquals(3, shown.size());
        // JEI reported nothing wrong while taking the recipes.
        assertEquals(Collections.emptyList(), StandInGame.JEI.errors());
        for (StandInGame.Jei.Shown recipe : shown) {
            // Slots are read row by row, as in ShapedRecipes.grid, so the shown inputs must keep
            // that nine-cell order; with fewer than nine, matching would index past the array.
            InventoryCrafting grid = new InventoryCrafting(recipe.inputs.toArray(new ItemStack[0]));
            ItemStack output = (ItemStack) recipe.output;
            // The null World is fine because ShapedRecipes ignores it. isItemEqual compares item
            // and meta only, so output counts are not checked.
            assertTrue(CompressorRecipes.getRecipeList().stream()
                    .anyMatch(real -> real.func_77569_a(grid, null) && real.func_77571_b().isItemEqual(output)), output.toString());
        }
    }
}
