// Stand-in for Forge's FMLPostInitializationEvent (stubs/).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
