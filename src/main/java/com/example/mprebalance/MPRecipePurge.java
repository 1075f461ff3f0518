/*
 * Disables crafting-table recipes for MorePlanets illenium, diremsium and multalic crystal armor
 * and tools, and for three weapons. It does this by registering a DummyRecipe under each listed
 * recipe name that is already in the registry, in place of the recipe there. It is called from
 * MPCompressorRecipes.init after the compressor recipes are rewritten, and it logs each override
 * and a total.
 */
package com.example.mprebalance;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MPRecipePurge {
    public static void init(FMLPostInitializationEvent event) {
        System.out.println("=== STARTING STRICT RECIPE PURGE ===");

        // A set, so a repeated name is checked and overridden once. Its iteration order is
        // unspecified, so the log lines may come in any order.
        Set<ResourceLocation> toRemove = new HashSet<>();

        // --- ILLENIUM ---
        toRemove.add(new ResourceLocation("moreplanets", "breathable_illenium_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_chestplate"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_leggings"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_boots"));

        toRemove.add(new ResourceLocation("moreplanets", "illenium_sword"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_pickaxe"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_axe"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_shovel"));
        toRemove.add(new ResourceLocation("moreplanets", "illenium_hoe"));

        // --- DIREMSIUM ---
        toRemove.add(new ResourceLocation("moreplanets", "breathable_diremsium_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_chestplate"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_leggings"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_boots"));

        toRemove.add(new ResourceLocation("moreplanets", "diremsium_sword"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_pickaxe"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_axe"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_shovel"));
        toRemove.add(new ResourceLocation("moreplanets", "diremsium_hoe"));

        // --- MULTALIC CRYSTAL ---
        toRemove.add(new ResourceLocation("moreplanets", "breathable_multalic_crystal_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_helmet"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_chestplate"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_leggings"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_boots"));

        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_sword"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_pickaxe"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_axe"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_shovel"));
        toRemove.add(new ResourceLocation("moreplanets", "multalic_crystal_hoe"));

        // --- Obsolete MorePlanets Weapons ---
        toRemove.add(new ResourceLocation("moreplanets", "laser_bullet"));
        toRemove.add(new ResourceLocation("moreplanets", "infected_purlonite_laser_bullet"));
        toRemove.add(new ResourceLocation("moreplanets", "laser_gun")); // Replacement recipe is in MPCompressorRecipes

        // Counts only names found in the registry: with all 33 listed names present it prints 33,
        // and absent names are skipped without a message.
        int removed = 0;
        for (ResourceLocation id : toRemove) {
            // The containsKey check keeps the dummy from adding a new recipe under a name that
            // never existed.
            if (ForgeRegistries.RECIPES.containsKey(id)) {
                // Override it with a DummyRecipe
                DummyRecipe dummy = new DummyRecipe();
                // The dummy takes the exact name of the recipe it replaces, so registering it
                // overrides that entry rather than adding a second one.
                dummy.setRegistryName(id);
                ForgeRegistries.RECIPES.register(dummy);
                System.out.println("Overridden recipe: " + id);
                removed++;
            }
        }
        // Matches the number of "Overridden recipe" lines printed by the loop.
        System.out.println("Total overridden: " + removed);
        System.out.println("=== STRICT RECIPE PURGE COMPLETE ===");
    }
}
