/*
 * Recomputes flat armor and armor-toughness bonuses for every player on each living update. It
 * first removes its two modifiers, then sums per-piece bonuses over the worn armor, picking each
 * piece by substrings of its registry name. It re-adds each modifier only when its sum is
 * positive. Because the removal runs before the re-add every tick, taking armor off drops its
 * bonus on the next update.
 */
package com.example.mprebalance;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Stateless apart from its two modifier UUIDs; all totals are rebuilt from scratch on every call.
 */
public class ArmorAttributeHandler {

    // Must differ from DamageTweaker UUIDs to avoid conflicts.
    private static final UUID ARMOR_UUID =
            UUID.fromString("aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa");
    /**
     * A separate id per attribute lets each modifier be removed and re-added on its own attribute
     * without touching the other.
     */
    private static final UUID TOUGHNESS_UUID =
            UUID.fromString("bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb");

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        // The update event fires for every living entity, so all non-players leave here before any
        // attribute is touched.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Clear our modifiers to avoid stacking issues.
        player.func_110148_a(SharedMonsterAttributes.field_188791_g)
                .func_188479_b(ARMOR_UUID);
        player.func_110148_a(SharedMonsterAttributes.field_189429_h)
                .func_188479_b(TOUGHNESS_UUID);

        double armorBonus = 0.0;
        double toughnessBonus = 0.0;

        // Walks the player's worn-armor slots. A full multalic set sums to armor 16+22+26+16 = 80
        // and toughness 4×8 = 32.
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            // Empty slots hold the empty stack rather than null, so they are skipped by the empty
            // check.
            if (stack.func_190926_b()) continue;
            ResourceLocation rl = stack.func_77973_b().getRegistryName();
            if (rl == null) continue;

            // The full `namespace:path` string is searched, so a material or piece word anywhere
            // in it counts.
            String id = rl.toString();

            // Check materials using substring matching.
            if (id.contains("multalic_crystal")) {
                // The checks are independent `if`s, not `else`, so a name containing two piece
                // words, or two material names, adds each matching bonus.
                if (id.contains("helmet")) { armorBonus += 16; toughnessBonus += 8; }
                if (id.contains("chestplate")) { armorBonus += 22; toughnessBonus += 8; }
                if (id.contains("leggings")) { armorBonus += 26; toughnessBonus += 8; }
                if (id.contains("boots")) { armorBonus += 16; toughnessBonus += 8; }
            }

            if (id.contains("diremsium")) {
                if (id.contains("helmet")) { armorBonus += 14; toughnessBonus += 6; }
                if (id.contains("chestplate")) { armorBonus += 18; toughnessBonus += 6; }
                if (id.contains("leggings")) { armorBonus += 20; toughnessBonus += 6; }
                if (id.contains("boots")) { armorBonus += 14; toughnessBonus += 6; }
            }

            if (id.contains("illenium")) {
                if (id.contains("helmet")) { armorBonus += 10; toughnessBonus += 4; }
                if (id.contains("chestplate")) { armorBonus += 14; toughnessBonus += 4; }
                if (id.contains("leggings")) { armorBonus += 16; toughnessBonus += 4; }
                if (id.contains("boots")) { armorBonus += 10; toughnessBonus += 4; }
            }
        }

        // Operation 0 adds the amount flat. When the sum is zero nothing is added, and the
        // attribute stays clear because the modifier was removed above.
        if (armorBonus > 0) {
            player.func_110148_a(SharedMonsterAttributes.field_188791_g)
                    .func_111121_a(new AttributeModifier(
                            ARMOR_UUID,
                            "mp_armor",
                            armorBonus,
                            0
                    ));
        }

        // Same rule for toughness: added only when some piece contributed to it.
        if (toughnessBonus > 0) {
            player.func_110148_a(SharedMonsterAttributes.field_189429_h)
                    .func_111121_a(new AttributeModifier(
                            TOUGHNESS_UUID,
                            "mp_toughness",
                            toughnessBonus,
                            0
                    ));
        }
    }
}
