// Stand-in for Minecraft's EnumCreatureAttribute: only what the mod calls.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED
}
