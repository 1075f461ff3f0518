// Stand-in for Minecraft's Block: only what the mod calls.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    /** REGISTRY */
    public static final ForgeRegistry<Block> field_149771_c = new ForgeRegistry<>(Block.class);
}
