// Stand-in for Minecraft's IBlockState: the kind of tool the block is made to be mined with.
package net.minecraft.block.state;

public interface IBlockState {
    /** "pickaxe", "axe" or "shovel". */
    String harvestTool();
}
