/*
 * Serves as the mod's entry point: Forge creates it, injects the proxy for the running side and
 * calls its four lifecycle handlers, each of which passes its event on to that proxy. Pre-init
 * also builds the element lists and subscribes this object to the event bus. The registry events
 * that follow then reach registerBlocks and registerItems, which call the suppliers the elements
 * gathered. On the client, registerModels lets every element map its item model.
 */
package a9u.mods.youtubers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = A9uYoutubersMod.MODID, version = YouTubeModVersionChecker.VERSION)
public class A9uYoutubersMod {
	public static final String MODID = "a9u_youtubers";

	/**
	 * Forge fills this in with an instance of the class named for the running side, so it is null
	 * if read before that injection.
	 */
	@SidedProxy(clientSide = "a9u.mods.youtubers.ClientProxyA9uYoutubersMod", serverSide = "a9u.mods.youtubers.ServerProxyA9uYoutubersMod")
	public static IProxyA9uYoutubersMod proxy;

	public ElementsA9uYoutubersMod elements = new ElementsA9uYoutubersMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Subscribes this instance so the registry and model handlers below receive their events.
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires this after the block event, once block object holders are filled; item
		// suppliers read those holders, so the order matters.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		elements.modElements.forEach(element -> element.registerModels(event));
	}
}
