// Stand-in for Minecraft's Potion: only what the mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    /** REGISTRY */
    public static final ForgeRegistry<Potion> field_188414_b = new ForgeRegistry<>(Potion.class);
}
