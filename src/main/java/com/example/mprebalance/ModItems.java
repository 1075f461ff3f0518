/*
 * Creates two mod items, compressed multalic crystal and casing, when Forge fires the item
 * registry event, and on the client binds each to an inventory model under the mprebalance domain.
 * The static fields stay null until registerItems runs. MPCompressorRecipes reaches the same items
 * by name, as mprebalance:compressed_multalic_crystal and mprebalance:casing.
 */
package com.example.mprebalance;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "mprebalance")
public class ModItems {
    public static Item COMPRESSED_MULTALIC_CRYSTAL;
    public static Item CASING;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Each item uses one name for both its registry path and its func_77655_b key, and gets
        // the tab that getMorePlanetsTab finds, which is looked up separately for each item.
        COMPRESSED_MULTALIC_CRYSTAL = new Item()
                .setRegistryName("compressed_multalic_crystal")
                .func_77655_b("compressed_multalic_crystal") // setUnlocalizedName
                .func_77637_a(getMorePlanetsTab());

        CASING = new Item()
                .setRegistryName("casing")
                .func_77655_b("casing") // setUnlocalizedName
                .func_77637_a(getMorePlanetsTab());

        event.getRegistry().register(COMPRESSED_MULTALIC_CRYSTAL);
        event.getRegistry().register(CASING);
    }

    // Model classes exist only on the client; a dedicated server strips this method so that
    // registering the class does not load them.
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(COMPRESSED_MULTALIC_CRYSTAL, 0, new ModelResourceLocation("mprebalance:compressed_multalic_crystal", "inventory"));
        ModelLoader.setCustomModelResourceLocation(CASING, 0, new ModelResourceLocation("mprebalance:casing", "inventory"));
    }

    /**
     * Returns the first creative tab whose func_78013_b string, lowercased, contains moreplanets,
     * skipping null slots in the tab array. With no match, both items fall back to field_78026_f.
     */
    private static CreativeTabs getMorePlanetsTab() {
        for (CreativeTabs tab : CreativeTabs.field_78032_a) {
            if (tab != null && tab.func_78013_b().toLowerCase().contains("moreplanets")) {
                return tab;
            }
        }
        return CreativeTabs.field_78026_f; // misc tab fallback if MP tab not found
    }
}
