// Stand-in for Minecraft's ItemStack: only what the mod calls, and what the game reads back.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private final int count;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    /** The item registered under the block's name; empty when there is none. */
    public ItemStack(Block block) {
        this(block == null ? null : Item.field_150901_e.func_82594_a(block.getRegistryName()));
    }

    /** isEmpty */
    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    /** getItem */
    public Item func_77973_b() {
        // Null for an empty stack; Minecraft gives air.
        return item;
    }

    /** getDestroySpeed */
    public float func_150997_a(IBlockState state) {
        return item.func_150893_a(this, state);
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public int getCount() {
        return count;
    }

    /** A crafted copy; recipe outputs here carry no NBT. */
    public ItemStack copy() {
        // Drops the tag; Minecraft's copy keeps it.
        return new ItemStack(item, count, meta);
    }

    /** Same item and meta, or both empty. */
    public boolean isItemEqual(ItemStack other) {
        if (func_190926_b() || other.func_190926_b()) return func_190926_b() == other.func_190926_b();
        return item == other.item && meta == other.meta;
    }

    @Override
    public String toString() {
        if (func_190926_b()) return "-";
        return (count > 1 ? count + "x " : "") + item.getRegistryName() + (meta != 0 ? "@" + meta : "");
    }
}
