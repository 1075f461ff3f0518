// Stand-in for Minecraft's EntityLivingBase: attributes and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> effects = new HashMap<>();

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.computeIfAbsent(attribute, Instance::new);
    }

    /** addPotionEffect: one effect per potion, the newest kept. */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.potion, effect);
    }

    public PotionEffect getActivePotionEffect(Potion potion) {
        return effects.get(potion);
    }

    private static class Instance implements IAttributeInstance {
        private final IAttribute attribute;
        private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

        Instance(IAttribute attribute) {
            this.attribute = attribute;
        }

        @Override
        public void func_188479_b(UUID id) {
            modifiers.remove(id);
        }

        @Override
        public void func_111121_a(AttributeModifier modifier) {
            if (modifiers.containsKey(modifier.id)) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
            modifiers.put(modifier.id, modifier);
        }

        /** (base + sum of op 0) * (1 + sum of op 1) * product of (1 + op 2). */
        @Override
        public double getAttributeValue() {
            double add = 0;
            double multiplyBase = 1;
            double multiplyTotal = 1;
            for (AttributeModifier modifier : modifiers.values()) {
                if (modifier.operation == 0) add += modifier.amount;
                else if (modifier.operation == 1) multiplyBase += modifier.amount;
                else multiplyTotal *= 1 + modifier.amount;
            }
            return (attribute.getDefaultValue() + add) * multiplyBase * multiplyTotal;
        }
    }
}
