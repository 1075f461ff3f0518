// Stand-in for Minecraft's MobEffects: the two effects the mod uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    /** REGENERATION */
    public static final Potion field_76428_l = new Potion().setRegistryName("minecraft:regeneration");
    /** FIRE_RESISTANCE */
    public static final Potion field_76426_n = new Potion().setRegistryName("minecraft:fire_resistance");
}
