// Stand-in for Minecraft's EntityPlayer: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {
    /** inventory */
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** What the game puts in the main hand. */
    public ItemStack mainHand = ItemStack.field_190927_a;

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return mainHand;
    }
}
