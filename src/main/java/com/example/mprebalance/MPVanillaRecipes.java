/*
 * Registers one shaped crafting recipe, named mprebalance:laser_turret, while Forge's recipe
 * registry event runs; the static handler is found through @Mod.EventBusSubscriber. The output is
 * the turret block as an item stack. One ingredient is the laser gun whose crafting-table recipe
 * MPRecipePurge overrides.
 */
package com.example.mprebalance;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber
public class MPVanillaRecipes {
    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // Register the Laser Turret crafting recipe
        // The turret requires a Laser Gun.

        ResourceLocation turretId = new ResourceLocation("galacticraftplanets", "laser_turret");
        Block turretBlock = Block.field_149771_c.func_82594_a(turretId); // Block.blockRegistry.get
        ItemStack output = new ItemStack(turretBlock);

        // A null group leaves the recipe ungrouped in the recipe book. The DBD/RCR/IVI grid uses
        // two illenium blocks, one tinted glass, two compressed illenium, the laser gun in the
        // centre, two aluminum wires of metadata 1 and one setrorium block.
        GameRegistry.addShapedRecipe(
            new ResourceLocation("mprebalance", "laser_turret"),
            null,
            output,
            "DBD",
            "RCR",
            "IVI",
            'I', new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("galacticraftcore", "aluminum_wire")), 1, 1), // Aluminum Wire, meta 1
            'R', new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "compressed_illenium"))), // Compressed Illenium
            'C', new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("moreplanets", "laser_gun"))), // Laser gun
            'V', new ItemStack(Block.field_149771_c.func_82594_a(new ResourceLocation("moreplanets", "setrorium_block"))),
            'D', new ItemStack(Block.field_149771_c.func_82594_a(new ResourceLocation("moreplanets", "illenium_block"))),
            'B', new ItemStack(Block.field_149771_c.func_82594_a(new ResourceLocation("moreplanets", "tinted_glass")))
        );
        System.out.println("Added Laser Turret crafting recipe");
    }
}
