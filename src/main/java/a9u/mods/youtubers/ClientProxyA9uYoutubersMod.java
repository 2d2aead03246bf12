/*
 * Client-side proxy: of its four lifecycle hooks, only preInit does anything, enabling OBJ model
 * loading for the mod's resource domain, while the other three are empty.
 */
package a9u.mods.youtubers;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyA9uYoutubersMod implements IProxyA9uYoutubersMod {
	public void init(FMLInitializationEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Tells Forge's OBJ loader to handle models under the "a9u_youtubers" domain; this has to
		// happen in preInit, before models are baked, or OBJ files there are not picked up.
		OBJLoader.INSTANCE.addDomain("a9u_youtubers");
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}
}
