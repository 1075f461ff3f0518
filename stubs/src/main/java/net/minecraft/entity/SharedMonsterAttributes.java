// Stand-in for Minecraft's SharedMonsterAttributes: the attributes the mod changes, with a player's base values.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /** MOVEMENT_SPEED */
    public static final IAttribute field_111263_d = () -> 0.1;
    /** KNOCKBACK_RESISTANCE */
    public static final IAttribute field_111266_c = () -> 0;
    /** LUCK */
    public static final IAttribute field_188792_h = () -> 0;
    /** ARMOR */
    public static final IAttribute field_188791_g = () -> 0;
    /** ARMOR_TOUGHNESS */
    public static final IAttribute field_189429_h = () -> 0;
}
