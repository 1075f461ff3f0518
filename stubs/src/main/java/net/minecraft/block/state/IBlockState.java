// Stand-in for Minecraft's IBlockState: the mod only passes it on.
package net.minecraft.block.state;

public interface IBlockState {
}
