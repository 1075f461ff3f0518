// Stand-in for Minecraft's Item: only what the mod calls, and what the game reads back.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** REGISTRY, the same one as ForgeRegistries.ITEMS. */
    public static final ForgeRegistry<Item> field_150901_e = new ForgeRegistry<>(Item.class);

    private String unlocalizedName;
    private CreativeTabs creativeTab;
    private int maxDamage;

    /** getByNameOrId */
    public static Item func_111206_d(String id) {
        // Names only; Minecraft's getByNameOrId also accepts a numeric id.
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        unlocalizedName = "item." + name;
        return this;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    /** setMaxDamage */
    public Item func_77656_e(int max) {
        maxDamage = max;
        return this;
    }

    /** getDestroySpeed: a plain item mines at hand speed. */
    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0f;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public int getMaxDamage() {
        return maxDamage;
    }
}
