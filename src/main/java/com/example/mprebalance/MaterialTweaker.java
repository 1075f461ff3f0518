package com.example.mprebalance;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Retunes durability, mining speed, harvesting and enchanting for items whose registry id contains
 * the material names.
 */
public class MaterialTweaker {
    /**
     * Static flag, so the durability rewrite runs once per JVM whatever the number of logins or
     * instances.
     */
    private static boolean applied = false;

    // The login event fires only on the server; a player entering a world is seen on both sides,
    // so a client joining a dedicated server gets the same durability as the server.
    @SubscribeEvent
    public void onPlayerLogin(EntityJoinWorldEvent event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        if (applied) return;
        applied = true;
        // Matches ids by substring, so any item id containing a name is affected, including armor
        // and non-tool items.
        for (Item item : ForgeRegistries.ITEMS) {
            if (item.getRegistryName() == null) continue;
            String id = item.getRegistryName().toString();
            if (id.contains("multalic_crystal")) item.func_77656_e(20000);
            if (id.contains("diremsium")) item.func_77656_e(12500);
            // The checks are not exclusive; an id matching several names keeps the last value set,
            // and illenium wins.
            if (id.contains("illenium")) item.func_77656_e(10000);
        }
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null) return;
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) return;
        if (held.func_77973_b().getRegistryName() == null) return;
        String id = held.func_77973_b().getRegistryName().toString();
        
        IBlockState state = event.getState();
        // The speed boost applies only to blocks the tool is made for, which it mines faster than a
        // hand; an axe or shovel reports that it cannot harvest the logs or dirt that drop anyway.
        if (held.func_150997_a(state) <= 1.0f) return;

        if (id.contains("multalic_crystal")) event.setNewSpeed(35.0f);
        if (id.contains("diremsium")) event.setNewSpeed(25.0f);
        // Later matches overwrite earlier ones, the same as the durability order.
        if (id.contains("illenium")) event.setNewSpeed(20.0f);
    }

    @SubscribeEvent
    public void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null) return;
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b()) return;
        if (held.func_77973_b().getRegistryName() == null) return;
        String id = held.func_77973_b().getRegistryName().toString();
        // Forces harvest success for any block, whatever the tool's harvest level.
        if (id.contains("multalic_crystal") || id.contains("diremsium") || id.contains("illenium")) {
            event.setCanHarvest(true);
        }
    }

    @SubscribeEvent
    public void onEnchant(EnchantmentLevelSetEvent event) {
        if (event.getItem().func_190926_b()) return;
        if (event.getItem().func_77973_b().getRegistryName() == null) return;
        String id = event.getItem().func_77973_b().getRegistryName().toString();
        
        // Raise the enchanting table level by 15 for these materials
        if (id.contains("multalic_crystal") || id.contains("diremsium") || id.contains("illenium")) {
            // For example, a table level of 30 becomes 45; the result is not capped here.
            event.setLevel(event.getLevel() + 15);
        }
    }
}
