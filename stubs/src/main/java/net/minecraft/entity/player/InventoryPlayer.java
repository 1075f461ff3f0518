// Stand-in for Minecraft's InventoryPlayer: the four armour slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    /** armorInventory */
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191196_a();

    public InventoryPlayer() {
        for (int i = 0; i < 4; i++) field_70460_b.add(ItemStack.field_190927_a);
    }
}
