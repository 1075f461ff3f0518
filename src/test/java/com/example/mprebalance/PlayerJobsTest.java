/*
 * Drives the mod's player listeners through the event bus and through player ticks. It covers
 * full-set armour bonuses and their removal, Desh knockback resistance, held-weapon damage written
 * into NBT, fixed laser damage, tooltip rewriting, per-piece armour and toughness, durability set
 * on login, break speed, harvest checks and enchanting level. Tests build fresh EntityPlayer
 * objects, dress or arm them, then tick them or post an event and read back attributes, effects,
 * NBT or the event's result. Durability changes land on registered items, so they outlast a single
 * test.
 */
package com.example.mprebalance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

class PlayerJobsTest extends LoadedModTest {
    /**
     * Indexed by armour slot, boots at 0 through helmet at 3, matching the armorInventory
     * positions that wear fills.
     */
    private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet"};
    /**
     * Base values are 0.1 for speed and 0 for knockback resistance.
     */
    private static final IAttribute SPEED = SharedMonsterAttributes.field_111263_d;
    private static final IAttribute KNOCKBACK = SharedMonsterAttributes.field_111266_c;

    private static EntityPlayer wearing(String prefix) {
        EntityPlayer player = new EntityPlayer();
        for (int slot = 0; slot < 4; slot++) wear(player, slot, prefix + ARMOUR[slot]);
        return player;
    }

    private static void wear(EntityPlayer player, int slot, String id) {
        // A null id clears the slot to the empty stack, breaking any full set.
        player.field_71071_by.field_70460_b.set(slot, id == null ? ItemStack.field_190927_a : stack(id));
    }

    private static EntityPlayer tick(EntityPlayer player) {
        // onUpdate posts LivingUpdateEvent before running effects down by one tick, so the mod's
        // changes are in place when the tick ends.
        player.onUpdate();
        return player;
    }

    private static double value(EntityPlayer player, IAttribute attribute) {
        // Creates the attribute instance on first read, so an untouched attribute returns its base
        // value.
        return player.func_110148_a(attribute).getAttributeValue();
    }

    @Test
    void fullSetBonusesAreRebuiltEachTick() {
        // Ticking twice proves the bonuses are removed before they are re-added: applying a
        // modifier whose UUID is already present throws, and stacking would change the values.
        EntityPlayer player = tick(tick(wearing("moreplanets:multalic_crystal_")));
        // One 15% multiplier on the 0.1 base speed.
        assertEquals(0.1 * 1.15, value(player, SPEED), 1e-9);
        assertEquals(0.75, value(player, KNOCKBACK), 1e-9);
        assertEquals(1, value(player, SharedMonsterAttributes.field_188792_h), 1e-9);
        // Amplifier 1 is Regeneration II.
        assertEquals(1, player.func_70660_b(MobEffects.field_76428_l).amplifier);
        assertNotNull(player.func_70660_b(MobEffects.field_76426_n));
        assertNotNull(player.func_70660_b(Potion.field_188414_b.func_82594_a(new ResourceLocation("moreplanets:infected_spore_protection"))));

        // Regeneration II heals every 25 ticks while the set is worn, not every tick.
        EntityPlayer healed = wearing("moreplanets:multalic_crystal_");
        // With amplifier 1 the interval is 50 >> 1 = 25, so 200 ticks give 200 / 25 = 8 heals. A
        // duration reset to the same value every tick would heal on every tick or never.
        for (int i = 0; i < 200; i++) tick(healed);
        assertEquals(8, healed.getHealth());
    }

    @Test
    void onlyTheFirstFullSetCountsAndItsBonusGoesWithAPiece() {
        EntityPlayer both = new EntityPlayer();
        for (int slot = 0; slot < 4; slot++) {
            // These items are built here and not looked up, so only their registry names tie them
            // to a set. Each name fits both the diremsium_ and the multalic_crystal_ patterns.
            both.field_71071_by.field_70460_b.set(slot, new ItemStack(new Item().setRegistryName("moreplanets:diremsium_multalic_crystal_" + ARMOUR[slot])));
        }
        // The expected speed is the multalic crystal set's single 15% boost.
        assertEquals(0.1 * 1.15, value(tick(both), SPEED), 1e-9);

        EntityPlayer player = tick(wearing("moreplanets:diremsium_"));
        assertEquals(0.50, value(player, KNOCKBACK), 1e-9);
        // Taking off the helmet breaks the set. On the next tick, speed must fall back to 0.1 and
        // knockback resistance to 0, so the old modifiers are removed, not just left in place.
        wear(player, 3, null);
        assertEquals(0.1, value(tick(player), SPEED), 1e-9);
        assertEquals(0, value(player, KNOCKBACK), 1e-9);
    }

    @Test
    void eachDeshPieceAddsKnockbackResistance() {
        EntityPlayer player = new EntityPlayer();
        wear(player, 0, "galacticraftplanets:desh_boots");
        wear(player, 3, "galacticraftplanets:desh_helmet");
        // Boots and helmet give 2, one point per piece; getAttributeValue applies no cap.
        assertEquals(2, value(tick(player), KNOCKBACK), 1e-9);
    }

    @Test
    void heldWeaponGetsItsDamageOnceAndAHoeNone() {
        EntityPlayer player = new EntityPlayer();
        player.mainHand = stack("moreplanets:multalic_crystal_axe");
        // The first tick writes the damage into the stack's NBT. List type 10 is the NBT compound
        // tag.
        NBTTagCompound tag = tick(player).mainHand.func_77978_p();
        NBTTagCompound modifier = tag.func_150295_c("AttributeModifiers", 10).func_150305_b(0);
        assertEquals(69, modifier.func_74769_h("Amount"));
        assertTrue(tag.func_74767_n("mp_damage_applied"));
        // After the amount is overwritten, a second tick leaves it at 1, so the mp_damage_applied
        // flag stops the damage being written again.
        modifier.func_74780_a("Amount", 1);
        assertEquals(1, tick(player).mainHand.func_77978_p().func_150295_c("AttributeModifiers", 10).func_150305_b(0).func_74769_h("Amount"));

        player.mainHand = stack("moreplanets:multalic_crystal_hoe");
        // A hoe gets no tag at all.
        assertFalse(tick(player).mainHand.func_77942_o());
    }

    /**
     * An empty subclass that differs from Entity only in its class name, which is what the laser
     * test uses to tell projectiles apart.
     */
    static class EntityLaserBullet extends Entity {
    }

    static class EntityLaserBullet_infected extends Entity {
    }

    private static float hurt(String damageType, Entity projectile) {
        // Starts at 5 damage and returns the amount after the listeners have run.
        return post(new LivingHurtEvent(new EntityPlayer(), new DamageSource(damageType, projectile), 5)).getAmount();
    }

    @Test
    void laserDamageIsFixedAndOtherDamageUnchanged() {
        // The laser_turret damage type gives 250 with no projectile. Arrows from the two bullet
        // classes give 300 and 600. A null damage type or a plain Entity leaves 5 unchanged.
        assertEquals(250, hurt("laser_turret", null));
        assertEquals(300, hurt("arrow", new EntityLaserBullet()));
        assertEquals(600, hurt("arrow", new EntityLaserBullet_infected()));
        assertEquals(5, hurt(null, new EntityLaserBullet()));
        assertEquals(5, hurt("arrow", new Entity()));
    }

    private static List<String> tooltip(ItemStack stack, String... lines) {
        // Copied into an ArrayList because the list from Arrays.asList cannot grow, and listeners
        // insert lines.
        return post(new ItemTooltipEvent(stack, new ArrayList<>(Arrays.asList(lines)))).getToolTip();
    }

    @Test
    void tooltipLinesGoAfterTheSlotHeaderOrAtTheEnd() {
        EntityPlayer player = new EntityPlayer();
        player.mainHand = stack("moreplanets:multalic_crystal_sword");
        // The tick first gives the sword its damage NBT. The " 9 Attack Damage" line is replaced
        // by a gray "+60.0" line right after the "When in main hand:" header, and the speed line
        // is kept.
        assertEquals(Arrays.asList("Sword", "When in main hand:", TextFormatting.GRAY + "+60.0 Attack Damage", " 1.6 Attack Speed"),
                tooltip(tick(player).mainHand, "Sword", "When in main hand:", " 9 Attack Damage", " 1.6 Attack Speed"));
        // Without a slot header, the old " +5 Armor" line is dropped and the blue armour and
        // toughness lines go at the end.
        assertEquals(Arrays.asList("Helmet", TextFormatting.BLUE + "+16 Armor", TextFormatting.BLUE + "+8 Armor Toughness"),
                tooltip(stack("moreplanets:multalic_crystal_helmet"), "Helmet", " +5 Armor"));
    }

    @Test
    void armourAndToughnessComeFromEachPieceWorn() {
        EntityPlayer player = tick(wearing("moreplanets:multalic_crystal_"));
        // Four pieces give 80 armour and 32 toughness. Removing the chestplate (slot 2) leaves 58
        // and 24, so that piece alone gives 22 and 8.
        assertEquals(80, value(player, SharedMonsterAttributes.field_188791_g), 1e-9);
        assertEquals(32, value(player, SharedMonsterAttributes.field_189429_h), 1e-9);
        wear(player, 2, null);
        assertEquals(58, value(tick(player), SharedMonsterAttributes.field_188791_g), 1e-9);
        assertEquals(24, value(player, SharedMonsterAttributes.field_189429_h), 1e-9);
    }

    @Test
    void firstLoginSetsDurabilityOnce() {
        // The first join sets the durability of several items.
        post(new EntityJoinWorldEvent(new EntityPlayer()));
        assertEquals(20000, item("moreplanets:multalic_crystal_sword").getMaxDamage());
        assertEquals(12500, item("moreplanets:diremsium_pickaxe").getMaxDamage());
        assertEquals(10000, item("moreplanets:illenium_boots").getMaxDamage());
        // After boots are set to 1 by hand, a second join leaves them at 1, so durability is set
        // only once per run.
        item("moreplanets:illenium_boots").func_77656_e(1);
        post(new EntityJoinWorldEvent(new EntityPlayer()));
        assertEquals(1, item("moreplanets:illenium_boots").getMaxDamage());
    }

    private static EntityPlayer holding(String id) {
        EntityPlayer player = new EntityPlayer();
        player.mainHand = stack(id);
        return player;
    }

    @Test
    void breakSpeedRisesOnlyOnBlocksTheToolIsMadeFor() {
        // IBlockState has one method, so a lambda returning the harvest tool stands for a block.
        IBlockState stone = () -> "pickaxe";
        // Speed 1 becomes 35 for a pickaxe on a pickaxe block.
        assertEquals(35, post(new PlayerEvent.BreakSpeed(holding("moreplanets:multalic_crystal_pickaxe"), stone, 1)).getNewSpeed());
        // An axe is made for logs, though they drop without a tool.
        assertEquals(35, post(new PlayerEvent.BreakSpeed(holding("moreplanets:multalic_crystal_axe"), () -> "axe", 1)).getNewSpeed());
        // A material that is not a tool leaves the speed at 1.
        assertEquals(1, post(new PlayerEvent.BreakSpeed(holding("moreplanets:multalic_crystal_pieces"), stone, 1)).getNewSpeed());
    }

    @Test
    void theMaterialsHarvestAnyBlock() {
        // A harvest check that starts as false comes back true.
        assertTrue(post(new PlayerEvent.HarvestCheck(holding("moreplanets:illenium_pickaxe"), false)).canHarvest());
    }

    @Test
    void enchantingLevelRisesByFifteen() {
        // A base level of 30 becomes 45.
        assertEquals(45, post(new EnchantmentLevelSetEvent(stack("moreplanets:diremsium_sword"), 30)).getLevel());
    }
}
