/*
 * Rebalances three armor and tool materials plus desh armor through Forge events. On every player
 * update, `onPlayerUpdate` strips its four player modifiers and re-applies the bonus of at most
 * one full set. It then adds desh knockback resistance and stamps the main-hand weapon's NBT once
 * with a fixed attack-damage modifier. `onDamage` overrides the damage amount for one damage type
 * and for laser-bullet projectiles. `onTooltip` rewrites the attribute lines of these items,
 * reading the stamped NBT back so the shown damage follows what `applyAttribute` wrote. The armor
 * numbers it shows repeat those `ArmorAttributeHandler` applies.
 */
package com.example.mprebalance;

import java.util.List;
import java.util.UUID;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DamageTweaker {

    // Stable UUIDs for the attributes this mod manages.
    private static final UUID SPEED_UUID = UUID.fromString("11111111-1111-1111-1111-111111111111");
    /**
     * Knockback and the desh fix both modify the knockback-resistance attribute; distinct ids let
     * both coexist there and be removed separately.
     */
    private static final UUID KB_UUID = UUID.fromString("22222222-2222-2222-2222-222222222222");
    private static final UUID LUCK_UUID = UUID.fromString("33333333-3333-3333-3333-333333333333");
    private static final UUID DESH_FIX_UUID = UUID.fromString("44444444-4444-4444-4444-444444444444");

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        // Non-player living entities are ignored.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Clean up existing modifiers to avoid accumulating values.
        removeModifiers(player);

        // Apply bonuses for full armor sets.
        if (fullSet(player, "multalic_crystal")) {
            // Speed uses operation 2, so 0.15 multiplies the final speed by 1.15.
            applySpeed(player, 0.15);
            applyKnockback(player, 0.75);
            applyLuck(player, 1.0);

            // Vanilla potion effects (duration: 200 ticks). Regeneration heals when its time left is
            // a multiple of its interval, so refreshing it every tick would heal every tick; it is
            // added only when missing or weaker.
            PotionEffect regen = player.func_70660_b(MobEffects.field_76428_l);
            if (regen == null || regen.func_76458_c() < 1) {
                // Arguments are duration 200 ticks, amplifier 1 (level II), ambient true and
                // particles false.
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1, true, false));
            }
            // Re-added each tick at 200 ticks, so it never lapses while the set is worn and lasts
            // up to 200 ticks after it comes off.
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0, true, false));

            // More Planets infection protection.
            Potion spore = Potion.field_188414_b.func_82594_a(new ResourceLocation("moreplanets", "infected_spore_protection"));
            if (spore != null) {
                player.func_70690_d(new PotionEffect(spore, 200, 0, true, false));
            }
        } else if (fullSet(player, "diremsium")) {
            applySpeed(player, 0.10);
            applyKnockback(player, 0.50);

            // Added only when missing, as above.
            if (player.func_70660_b(MobEffects.field_76428_l) == null) {
                // Amplifier 0 here, one level below the multalic set.
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0, true, false));
            }
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0, true, false));
        } else if (fullSet(player, "illenium")) {
            applySpeed(player, 0.05);
            applyKnockback(player, 0.25);

            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0, true, false));

            // Same lookup pattern as the spore protection: skipped when the potion is absent.
            Potion dark = Potion.field_188414_b.func_82594_a(new ResourceLocation("moreplanets", "dark_energy_protection"));
            if (dark != null) {
                player.func_70690_d(new PotionEffect(dark, 200, 0, true, false));
            }
        }

        // --- Desh Armor Fix ---
        int deshPieces = 0;
        for (ItemStack armor : player.field_71071_by.field_70460_b) {
            if (armor.func_190926_b() || armor.func_77973_b().getRegistryName() == null) continue;
            String armorId = armor.func_77973_b().getRegistryName().toString();
            // Counts worn pieces whose full id contains this prefix; it is independent of the set
            // bonuses above.
            if (armorId.contains("galacticraftplanets:desh_")) {
                deshPieces++;
            }
        }

        // Flat add equal to the piece count, for example 4 for a full set. `removeModifiers`
        // clears it each tick, so the count stays current.
        if (deshPieces > 0) {
            // One point of knockback resistance per desh piece worn.
            player.func_110148_a(SharedMonsterAttributes.field_111266_c)
                    .func_111121_a(new AttributeModifier(DESH_FIX_UUID, "desh_fix", deshPieces, 0));
        }

        // Only the main-hand item is stamped; other held or stored copies are untouched until they
        // are held.
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b()) {
            return;
        }

        ResourceLocation idRL = stack.func_77973_b().getRegistryName();
        if (idRL == null) {
            return;
        }

        String id = idRL.toString();

        // Skip if we already applied the modifier.
        if (stack.func_77942_o()
                && stack.func_77978_p().func_74767_n("mp_damage_applied")) {
            return;
        }

        // Base attack damage only (player adds +1 on top).
        double damage = 0.0;

        // Material first, then weapon type: for example, an id containing `multalic_crystal` and
        // `sword` gets 59.
        if (id.contains("multalic_crystal")) {
            damage = getDamage(id, 59d, 69d, 39d);
        } else if (id.contains("diremsium")) {
            damage = getDamage(id, 44d, 49d, 34d);
        } else if (id.contains("illenium")) {
            damage = getDamage(id, 39d, 44d, 29d);
        }

        // Anything `getDamage` does not classify, such as armor, returns 0 here and leaves the
        // stack without the flag.
        if (damage <= 0) {
            return;
        }

        applyAttribute(stack, damage);
    }

    // Picks a base damage value from the item id based on weapon type.
    private double getDamage(String id, double sword, double axe, double tool) {
        if (id.contains("sword")) {
            return sword;
        }

        if (id.contains("_axe")) {
            return axe;
        }

        if (id.contains("pickaxe") || id.contains("shovel")) {
            return tool;
        }

        return 0.0;
    }

    /**
     * Writes the vanilla `AttributeModifiers` NBT list. When that list is present, vanilla reads
     * it in place of the item's built-in modifiers, so only the entry written here applies in the
     * main hand.
     */
    private void applyAttribute(ItemStack stack, double damage) {
        // A stack with no tag gets a new empty compound first, so the reads and writes below have
        // somewhere to go.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }

        NBTTagCompound tag = stack.func_77978_p();

        // Remove old modifiers to avoid duplication.
        tag.func_82580_o("AttributeModifiers");

        NBTTagList list = new NBTTagList();
        NBTTagCompound attr = new NBTTagCompound();

        attr.func_74778_a("AttributeName", "generic.attackDamage");
        attr.func_74778_a("Name", "Weapon modifier");
        attr.func_74778_a("Slot", "mainhand");
        attr.func_74768_a("Operation", 0); // Add flat value.
        // Stored as a double; the tooltip sums this field back when it rebuilds the damage line.
        attr.func_74780_a("Amount", damage);

        // Note: UUIDs here are static, which can cause collisions if
        // multiple items use the same ones.
        attr.func_74772_a("UUIDMost", 12345);
        attr.func_74772_a("UUIDLeast", 67890);

        list.func_74742_a(attr);

        tag.func_74782_a("AttributeModifiers", list);
        // Set last, after the modifier list is in place; `onPlayerUpdate` and `onTooltip` both
        // test this flag.
        tag.func_74757_a("mp_damage_applied", true);
    }

    // Handle special damage cases from specific sources.
    @SubscribeEvent
    public void onDamage(LivingHurtEvent event) {
        // The damage source's type string, compared exactly against the turret type below.
        String damageType = event.getSource().field_76373_n;

        if (damageType == null) {
            return;
        }

        // Laser turrets should always do a fixed amount of damage.
        if (damageType.equals("laser_turret")) {
            // Returns before the projectile checks, so a turret hit always ends at 250 whatever
            // entity caused it.
            event.setAmount(250f);
            return;
        }

        // The direct entity of the hit; sources with none, such as falling, give null and leave
        // the amount unchanged.
        Entity projectile = event.getSource().func_76364_f();

        if (projectile == null) {
            return;
        }

        // The projectile's class is matched by name, so any class whose full name contains the
        // text below qualifies, subclasses included.
        String cls = projectile.getClass().getName();

        // Only handle the custom laser bullet entity class.
        if (!cls.contains("EntityLaserBullet")) {
            return;
        }

        // The test covers the package-qualified name, so a lowercase `infected` in the package
        // path also selects 600.
        if (cls.contains("infected")) {
            event.setAmount(600f);
        } else {
            event.setAmount(300f);
        }
    }

    // Returns true if every armor slot contains an item from the given material.
    private boolean fullSet(EntityPlayer player, String material) {
        // Any empty slot, or any piece whose id lacks the material, fails at once; only the
        // piece's material is checked, not which piece it is.
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack.func_190926_b()) {
                return false;
            }

            ResourceLocation id = stack.func_77973_b().getRegistryName();

            if (id == null || !id.toString().contains(material)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Operation 2 scales the final movement speed by 1 + value.
     */
    private void applySpeed(EntityPlayer player, double value) {
        player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111121_a(new AttributeModifier(
                        SPEED_UUID,
                        "mp_speed",
                        value,
                        2 // Multiply total.
                ));
    }

    /**
     * Operation 0 adds the value flat.
     */
    private void applyKnockback(EntityPlayer player, double value) {
        player.func_110148_a(SharedMonsterAttributes.field_111266_c)
                .func_111121_a(new AttributeModifier(
                        KB_UUID,
                        "mp_knockback",
                        value,
                        0 // Add.
                ));
    }

    /**
     * Flat luck increase, granted only by the multalic set.
     */
    private void applyLuck(EntityPlayer player, double value) {
        player.func_110148_a(SharedMonsterAttributes.field_188792_h)
                .func_111121_a(new AttributeModifier(
                        LUCK_UUID,
                        "mp_luck",
                        value,
                        0 // Add.
                ));
    }

    /**
     * Removing by id does nothing when that modifier is absent, so this is safe to call every tick
     * before any apply.
     */
    private void removeModifiers(EntityPlayer player) {
        player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_188479_b(SPEED_UUID);

        player.func_110148_a(SharedMonsterAttributes.field_111266_c)
                .func_188479_b(KB_UUID);

        player.func_110148_a(SharedMonsterAttributes.field_188792_h)
                .func_188479_b(LUCK_UUID);

        // The desh modifier shares the knockback attribute with `KB_UUID` and is cleared
        // separately.
        player.func_110148_a(SharedMonsterAttributes.field_111266_c)
                .func_188479_b(DESH_FIX_UUID);
    }

    // Modify tooltips so item stats reflect actual gameplay values.
    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) return;

        // The material and piece tests below use plain substrings of this id, the same ones the
        // update handler uses.
        String id = stack.func_77973_b().getRegistryName().toString();

        boolean isModded =
                id.contains("multalic_crystal")
                        || id.contains("diremsium")
                        || id.contains("illenium");

        if (!isModded) return;

        List<String> tooltip = event.getToolTip();

        boolean isArmor =
                id.contains("helmet")
                        || id.contains("chestplate")
                        || id.contains("leggings")
                        || id.contains("boots");

        boolean isToolOrWeapon =
                id.contains("sword")
                        || id.contains("_axe")
                        || id.contains("pickaxe")
                        || id.contains("shovel");

        // A tool not yet held carries none of our modifiers, so its vanilla damage line is still the
        // real one.
        if (isToolOrWeapon && !(stack.func_77942_o() && stack.func_77978_p().func_74767_n("mp_damage_applied"))) return;

        // Remove vanilla attribute lines that don't fit our scaling.
        tooltip.removeIf(line ->
                (isToolOrWeapon && line.contains("Attack Damage"))
                        || (isArmor && (line.contains("Armor") || line.contains("Armor Toughness")))
        );

        // Try to insert new lines after vanilla groups like "When in main hand:".
        int insertIndex = tooltip.size();

        for (int i = 0; i < tooltip.size(); i++) {
            String line = tooltip.get(i);

            if (line.contains("When in main hand")
                    || line.contains("When on head")
                    || line.contains("When on body")
                    || line.contains("When on legs")
                    || line.contains("When on feet")) {
                insertIndex = i + 1;
                break;
            }
        }

        if (isToolOrWeapon) {
            double baseDamage = 0;

            // Every `generic.attackDamage` entry in the list is summed. A stamped multalic sword
            // gives 59, then 60 after the +1, before enchantments.
            if (stack.func_77942_o()
                    && stack.func_77978_p().func_74764_b("AttributeModifiers")) {
                NBTTagList list = stack.func_77978_p()
                        .func_150295_c("AttributeModifiers", 10);

                for (int i = 0; i < list.func_74745_c(); i++) {
                    NBTTagCompound tag = list.func_150305_b(i);

                    if ("generic.attackDamage".equals(tag.func_74779_i("AttributeName"))) {
                        baseDamage += tag.func_74769_h("Amount");
                    }
                }
            }

            // Add +1 base for players.
            baseDamage += 1.0;

            // Computed against a creature of undefined type, so only enchantment bonuses that
            // apply to every target are counted.
            double enchantDamage =
                    EnchantmentHelper.func_152377_a(stack, EnumCreatureAttribute.UNDEFINED);

            double totalDamage = baseDamage + enchantDamage;

            if (totalDamage > 0) {
                tooltip.add(insertIndex,
                        TextFormatting.GRAY + "+" + String.format("%.1f", totalDamage) + " Attack Damage");
            }

            // Returns so a tool or weapon never reaches the armor lines below.
            return;
        }

        // === Armor Tooltips ===

        if (id.contains("multalic_crystal")) {
            if (id.contains("helmet")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+16 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+8 Armor Toughness");
            }

            if (id.contains("chestplate")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+22 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+8 Armor Toughness");
            }

            if (id.contains("leggings")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+26 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+8 Armor Toughness");
            }

            if (id.contains("boots")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+16 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+8 Armor Toughness");
            }
        }

        // Same layout for diremsium. Because the checks are independent `if`s, an id matching
        // several pieces inserts several pairs, each new pair above the last.
        if (id.contains("diremsium")) {
            if (id.contains("helmet")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+14 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+6 Armor Toughness");
            }

            if (id.contains("chestplate")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+18 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+6 Armor Toughness");
            }

            if (id.contains("leggings")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+20 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+6 Armor Toughness");
            }

            if (id.contains("boots")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+14 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+6 Armor Toughness");
            }
        }

        // Same layout for illenium.
        if (id.contains("illenium")) {
            if (id.contains("helmet")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+10 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+4 Armor Toughness");
            }

            if (id.contains("chestplate")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+14 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+4 Armor Toughness");
            }

            if (id.contains("leggings")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+16 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+4 Armor Toughness");
            }

            if (id.contains("boots")) {
                tooltip.add(insertIndex, TextFormatting.BLUE + "+10 Armor");
                tooltip.add(insertIndex + 1, TextFormatting.BLUE + "+4 Armor Toughness");
            }
        }
    }
}
