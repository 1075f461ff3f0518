// Stand-in for Minecraft's EntityLivingBase: attributes and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private float health;

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Any attribute is made on first use; Minecraft gives null for one never registered.
        return attributes.computeIfAbsent(attribute, Instance::new);
    }

    /** addPotionEffect: one effect per potion, the newest kept. */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.potion, effect);
    }

    /** getActivePotionEffect */
    public PotionEffect func_70660_b(Potion potion) {
        return effects.get(potion);
    }

    /**
     * The game's tick: the update event, then each effect runs down by one tick. Regeneration heals
     * one point whenever its time left is a multiple of 50 ticks halved per amplifier level.
     */
    public void onUpdate() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        for (Iterator<PotionEffect> it = effects.values().iterator(); it.hasNext(); ) {
            PotionEffect effect = it.next();
            int interval = 50 >> effect.amplifier;
            if (effect.potion == MobEffects.field_76428_l && interval > 0 && effect.duration % interval == 0) health++;
            if (--effect.duration <= 0) it.remove();
        }
    }

    /** Health healed so far; the stand-in has no damage or maximum. */
    public float getHealth() {
        return health;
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
            // No clamping to a range, unlike Minecraft, which keeps knockback resistance within 0
            // to 1.
            return (attribute.getDefaultValue() + add) * multiplyBase * multiplyTotal;
        }
    }
}
