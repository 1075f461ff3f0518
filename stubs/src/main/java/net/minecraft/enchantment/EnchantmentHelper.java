// Stand-in for Minecraft's EnchantmentHelper: the stand-in game has no enchantments.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** getModifierForCreature: no enchantment, so no extra damage. */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) {
        // Always 0; Minecraft counts enchantments.
        return 0;
    }
}
