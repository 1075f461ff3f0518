/*
 * Makes three nine-ingredient recipes visible in JEI under one recipe category id. `register`
 * builds a fixed list of `SimpleCompressorRecipe` wrappers, each pairing one output stack with
 * nine input stacks. It hands the list to JEI in a single `addRecipes` call. JEI later calls
 * `getIngredients` on each wrapper to learn what to draw in the slots. The code only registers
 * these entries with JEI and adds no crafting recipe of its own.
 */
package com.example.modid.integration;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * JEI finds classes carrying this annotation and calls `register` on them while it builds its
 * recipe index.
 */
@JEIPlugin
public class MPJEIPlugin implements IModPlugin {

    /**
     * Every wrapper below is filed under this category id, so the string must match the id the
     * target category was registered with.
     */
    private static final String COMPRESSOR_UID = "galacticraft.ingotcompressor";

    @Override
    public void register(@Nonnull IModRegistry registry) {
        // Each input list holds nine stacks in row order of a 3x3 grid, with index 4 as the
        // centre: recipe 1 is eight crystal pieces around one compressed zyptorium. Where three
        // arguments are given, they are item, count and metadata. So `(item_basic_asteroids, 1,
        // 6)` is one stack of sub-type 6, and the casing output is a stack of 8.
        List<SimpleCompressorRecipe> recipes = Arrays.asList(
                // 1) Compressed Multalic Crystal
                new SimpleCompressorRecipe(
                        new ItemStack(Item.func_111206_d("mprebalance:compressed_multalic_crystal")),
                        Arrays.asList(
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:compressed_zyptorium")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal_pieces"))
                        )
                ),

                // 2) Casing
                new SimpleCompressorRecipe(
                        new ItemStack(Item.func_111206_d("mprebalance:casing"), 8),
                        Arrays.asList(
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftcore:canister"), 1, 0),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:item_basic_asteroids"), 1, 6)
                        )
                ),

                // 3) Laser Gun
                new SimpleCompressorRecipe(
                        new ItemStack(Item.func_111206_d("moreplanets:laser_gun")),
                        Arrays.asList(
                                new ItemStack(Item.func_111206_d("mprebalance:compressed_multalic_crystal")),
                                new ItemStack(Item.func_111206_d("moreplanets:multalic_crystal")),
                                new ItemStack(Item.func_111206_d("mprebalance:compressed_multalic_crystal")),

                                new ItemStack(Item.func_111206_d("galacticraftplanets:basic_item_venus"), 1, 2),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:beam_reflector")),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:basic_item_venus"), 1, 2),

                                new ItemStack(Item.func_111206_d("mprebalance:compressed_multalic_crystal")),
                                new ItemStack(Item.func_111206_d("galacticraftplanets:beam_reflector")),
                                new ItemStack(Item.func_111206_d("mprebalance:compressed_multalic_crystal"))
                        )
                )
        );

        // The whole list is registered in one call; recipes added later need to go into this list.
        registry.addRecipes(recipes, COMPRESSOR_UID);
    }

    /**
     * Holds a fixed output and input list for JEI to read; it does no validation, so a null or
     * empty stack passes straight through to JEI.
     */
    public static class SimpleCompressorRecipe implements IRecipeWrapper {

        private final ItemStack output;
        private final List<ItemStack> inputs;

        public SimpleCompressorRecipe(ItemStack output, List<ItemStack> inputs) {
            // Both references are stored as given; the lists built above by `Arrays.asList` are
            // fixed-size views, not copies.
            this.output = output;
            this.inputs = inputs;
        }

        @Override
        public void getIngredients(IIngredients ingredients) {
            // Each element of the list becomes one input ingredient, in list order, which is what
            // places the stacks into the nine grid positions.
            ingredients.setInputs(ItemStack.class, inputs);
            ingredients.setOutput(ItemStack.class, output);
        }
    }
}
