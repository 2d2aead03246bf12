// Stand-in for Forge's FMLServerStartingEvent (stubs/).
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
