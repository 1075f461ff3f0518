// Stand-in for Minecraft's IAttribute: an attribute with its base value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    double getDefaultValue();
}
