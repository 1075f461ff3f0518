/*
 * Forge entry point for mprebalance. During init it puts five handler objects on the Forge event
 * bus, and during postInit it rewrites compressor recipes, which then triggers the crafting recipe
 * purge.
 */
package com.example.mprebalance;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

/**
 * acceptableRemoteVersions "*" lets the other side connect with any version of this mod, or with
 * none.
 */
@Mod(modid = "mprebalance", name = "Moreplanets Enhanced Weapons for the Jah Pack", version = "5.0.0", acceptableRemoteVersions = "*")
public class MPRebalanceMod
{
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new DamageTweaker());
        MinecraftForge.EVENT_BUS.register(new MaterialTweaker());
        MinecraftForge.EVENT_BUS.register(new ArmorAttributeHandler());
        MinecraftForge.EVENT_BUS.register(new ModItems());
        MinecraftForge.EVENT_BUS.register(new MPVanillaRecipes());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        MPCompressorRecipes.init(event);
    }
}
