// Stand-in for Forge's FMLPostInitializationEvent: handed to the mod's postInit.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
