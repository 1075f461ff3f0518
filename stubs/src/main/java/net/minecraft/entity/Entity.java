// Stand-in for Minecraft's Entity: the mod reads only its class name.
package net.minecraft.entity;

public class Entity {
}
