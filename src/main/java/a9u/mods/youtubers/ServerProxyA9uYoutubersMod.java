/*
 * Is picked through the mod's SidedProxy field on a dedicated server. The mod's lifecycle handlers
 * forward here, so on that side all setup comes from the mod class and its elements, not from the
 * proxy.
 */
package a9u.mods.youtubers;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy. Every lifecycle hook is left empty.
 */
public class ServerProxyA9uYoutubersMod implements IProxyA9uYoutubersMod {
	public void init(FMLInitializationEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}
}
