// Stand-in for Minecraft's IAttributeInstance: only what the mod calls, and the value the game reads.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    /** removeModifier */
    void func_188479_b(UUID id);

    /** applyModifier: a modifier whose UUID is already on the attribute is refused. */
    void func_111121_a(AttributeModifier modifier);

    double getAttributeValue();
}
