/*
 * Reaches Galacticraft's compressor recipe class by reflection, with no compile-time reference to
 * it, and rewrites compressor recipes for MorePlanets and mprebalance items. init looks up
 * removeRecipe(ItemStack) and the first public method named addRecipe, then hands them to six
 * handlers. Each handler resolves items from ResourceLocations, may remove the compressor recipe
 * for its output, and adds a shaped recipe given as pattern rows followed by symbol and ItemStack
 * pairs. MPRecipePurge.init runs afterwards even when the reflection fails.
 */
package com.example.mprebalance;

import java.lang.reflect.Method;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

public class MPCompressorRecipes {
    public static void init(FMLPostInitializationEvent event) {
        // All handlers share one try block. An exception in any of them, such as a missing
        // CompressorRecipes class, skips every handler after it, and the catch only prints the
        // trace.
        try {
            Class<?> clazz = Class.forName("micdoodle8.mods.galacticraft.api.recipe.CompressorRecipes");
            Method removeRecipe = clazz.getMethod("removeRecipe", ItemStack.class);
            Method addRecipe = null;
            // Takes the first method named addRecipe whatever its parameters, and getMethods lists
            // methods in no fixed order. The handlers pass an ItemStack and an Object[], so the
            // method found must accept those. With no match it stays null and the first add call
            // throws.
            for (Method m : clazz.getMethods()) if (m.getName().equals("addRecipe")) { addRecipe = m; break; }

            // Both methods are invoked with a null receiver, so they must be static; each pattern
            // array reaches addRecipe as one argument.
            handleIllenium(removeRecipe, addRecipe);
            handleDiremsium(removeRecipe, addRecipe);
            handleMultalic(addRecipe);
            handleCasing(addRecipe);
            handleLaserBullets(removeRecipe, addRecipe);
            handleLaserGun(removeRecipe, addRecipe);

        } catch (Exception e) { e.printStackTrace(); }
        // The purge then overrides the crafting-table recipes of the laser gun and both laser
        // bullets whose compressor recipes are set above.
        MPRecipePurge.init(event);
    }

    private static void handleIllenium(Method remove, Method add) throws Exception {
        Item ingot = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "illenium_ingot"));
        Item compressed = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "compressed_illenium"));

        // Removal runs before the add, so it only affects recipes that were present before this
        // handler.
        ItemStack out = new ItemStack(compressed);

        // Remove existing compressed Illenium recipes
        remove.invoke(null, out);

        // Inject Rebalanced Compression (9 Ingots -> 1 Compressed)
        add.invoke(null, out, new Object[]{"XXX", "XXX", "XXX", 'X', new ItemStack(ingot)});
    }

    /**
     * Same as handleIllenium but for diremsium: the full 3x3 of X means nine ingots compress into
     * one.
     */
    private static void handleDiremsium(Method remove, Method add) throws Exception {
        Item ingot = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "diremsium_ingot"));
        Item compressed = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "compressed_diremsium"));
        ItemStack out = new ItemStack(compressed);
        remove.invoke(null, out);
        add.invoke(null, out, new Object[]{"XXX", "XXX", "XXX", 'X', new ItemStack(ingot)});
    }

    /**
     * Adds a recipe without removing any: eight multalic crystal pieces around one compressed
     * zyptorium (XXX/XYX/XXX) give one compressed_multalic_crystal, the item ModItems registers.
     * If any lookup is null, the recipe is skipped without a message.
     */
    private static void handleMultalic(Method add) throws Exception {
        Item out = Item.field_150901_e.func_82594_a(new ResourceLocation("mprebalance", "compressed_multalic_crystal"));
        Item zyptorium = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "compressed_zyptorium"));
        Item pieces = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "multalic_crystal_pieces"));
        if (out == null || zyptorium == null || pieces == null) return;
        add.invoke(null, new ItemStack(out), new Object[]{"XXX", "XYX", "XXX", 'X', new ItemStack(pieces), 'Y', new ItemStack(zyptorium)});
    }
    /**
     * Eight item_basic_asteroids of metadata 6 around one canister of metadata 0 give a stack of 8
     * casings; the laser bullet recipes below each use one.
     */
    private static void handleCasing(Method add) throws Exception {
        Item out = Item.field_150901_e.func_82594_a(new ResourceLocation("mprebalance", "casing"));
        Item asteroidBasic = Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftplanets", "item_basic_asteroids"));
        Item canister = Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftcore", "canister"));
        if (out == null || asteroidBasic == null || canister == null) return;

        ItemStack outStack = new ItemStack(out, 8);
        add.invoke(null, outStack, new Object[]{
            "CCC",
            "CTC",
            "CCC",
            'C', new ItemStack(asteroidBasic, 1, 6),
            'T', new ItemStack(canister, 1, 0)
        });
    }
    /**
     * The two bullet recipes are checked separately and share one casing lookup, so a missing
     * infected item does not block the plain bullet. The plain bullet takes seven redstone (C)
     * around an asteroid item of metadata 8 (T), with a casing (S) at bottom centre.
     */
    private static void handleLaserBullets(Method remove, Method add) throws Exception {
        // Laser Bullet
        Item bullet = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "laser_bullet"));
        Item dust = Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft", "redstone"));
        Item asteroidBasic = Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftplanets", "item_basic_asteroids"));
        Item casing = Item.field_150901_e.func_82594_a(new ResourceLocation("mprebalance", "casing"));
        if (bullet != null && dust != null && asteroidBasic != null && casing != null) {
            ItemStack bulletStack = new ItemStack(bullet);
            remove.invoke(null, bulletStack);
            add.invoke(null, bulletStack, new Object[]{
                "CCC",
                "CTC",
                "CSC",
                'C', new ItemStack(dust),
                'T', new ItemStack(asteroidBasic, 1, 8),
                'S', new ItemStack(casing)
            });
        }

        // Infected Purlonite Laser Bullet
        Item infBullet = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "infected_purlonite_laser_bullet"));
        Item infShard = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "infected_purlonite_shard"));
        Item infBomb = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "infected_purlonite_bomb"));
        if (infBullet != null && infShard != null && infBomb != null && casing != null) {
            ItemStack infBulletStack = new ItemStack(infBullet);
            remove.invoke(null, infBulletStack);
            add.invoke(null, infBulletStack, new Object[]{
                "CCC",
                "CTC",
                "CSC",
                'C', new ItemStack(infShard),
                'T', new ItemStack(infBomb),
                'S', new ItemStack(casing)
            });
        }
    }
    /**
     * In the CEC/TST/CSC grid, four compressed multalic crystals fill the corners and one multalic
     * crystal sits top centre. Two basic_item_venus of metadata 2 take the sides, and two beam
     * reflectors take the middle and bottom centre. A null lookup returns before anything is
     * removed.
     */
    private static void handleLaserGun(Method remove, Method add) throws Exception {
        Item laserGun = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "laser_gun"));
        Item beamReflector = Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftplanets", "beam_reflector"));
        Item synthSilicon = Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftplanets", "basic_item_venus"));
        Item multalicCrystal = Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "multalic_crystal"));
        Item compressedMultalic = Item.field_150901_e.func_82594_a(new ResourceLocation("mprebalance", "compressed_multalic_crystal"));
        if (laserGun == null || beamReflector == null || synthSilicon == null || multalicCrystal == null || compressedMultalic == null) return;

        ItemStack laserGunStack = new ItemStack(laserGun);
        remove.invoke(null, laserGunStack);
        add.invoke(null, laserGunStack, new Object[]{
            "CEC",
            "TST",
            "CSC",
            'C', new ItemStack(compressedMultalic),
            'E', new ItemStack(multalicCrystal),
            'T', new ItemStack(synthSilicon, 1, 2),
            'S', new ItemStack(beamReflector)
        });
    }
}
