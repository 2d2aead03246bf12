// Stand-in for the host (stubs/): does the part of Minecraft and Forge that loads and starts the mods.
// Usage: Launcher <mod jar or class folder> [client|server]
package host;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import sun.misc.Unsafe;

public class Launcher {
	/** The mod whose code runs now. */
	public static String activeModId;
	private static final List<Class<?>> classes = new ArrayList<>();
	private static final Map<String, Object> mods = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		boolean client = args.length < 2 || !args[1].equals("server");
		System.out.println("Side: " + (client ? "client" : "dedicated server"));
		ASMDataTable asmData = new ASMDataTable();
		Path root = Paths.get(args[0]);
		if (Files.isRegularFile(root))
			root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			// Records only annotations on classes, while Forge's scan also records those on fields
			// and methods.
			for (Annotation annotation : type.getAnnotations())
				asmData.addASMData(annotation.annotationType().getName(), type.getName());
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			for (Field field : type.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			mods.put(mod.modid(), type.newInstance());
		}
		System.out.println("Mods: " + mods.keySet());

		// Runs every stage at once and fires server starting on both sides; on a Forge client that
		// event comes only when an integrated server starts.
		callMods(new FMLPreInitializationEvent(asmData));
		Map<String, Block> blocks = register(Block.class);
		register(Item.class);
		if (client)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		callMods(new FMLInitializationEvent());
		callMods(new FMLPostInitializationEvent());
		callMods(new FMLServerStartingEvent());

		for (Block block : blocks.values()) {
			Item item = Item.func_150898_a(block);
			System.out.println("Block " + block.getRegistryName() + " item=" + item.getRegistryName() + " tab="
					+ block.tab.label + " model=" + ModelLoader.LOCATIONS.getOrDefault(item, new LinkedHashMap<>()).get(0));
		}
		for (CreativeTabs tab : CreativeTabs.TABS)
			System.out.println("Tab " + tab.label + " icon=" + tab.func_78016_d().item.getRegistryName() + " searchBar="
					+ tab.hasSearchBar() + " background=" + tab.background);
		System.out.println("OBJ domains: " + OBJLoader.INSTANCE.domains);

		System.out.println("A player logs in");
		MinecraftServer server = new MinecraftServer(); // integrated on the client, dedicated on the server
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayer(server)));
		// Plays the server thread on the main thread for sixty 50 ms ticks, then exits, while a
		// real server keeps ticking until stopped.
		for (int tick = 0; tick < 60; tick++) { // the server thread, for three seconds
			server.runScheduledTasks();
			Thread.sleep(50);
		}
	}

	/** Calls each mod's @Mod.EventHandler methods that take the event, as that mod. */
	private static void callMods(Object event) throws Exception {
		for (Map.Entry<String, Object> mod : mods.entrySet())
			for (Method method : mod.getValue().getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					activeModId = mod.getKey();
					method.invoke(mod.getValue(), event);
				}
		activeModId = null;
	}

	/** Posts the registry event for the type, then fills the object holders of that type. */
	private static <T> Map<String, T> register(Class<T> type) throws Exception {
		Map<String, T> registry = new LinkedHashMap<>();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type,
				entry -> registry.put(((IForgeRegistryEntry.Impl<?>) entry).getRegistryName(), entry)));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> holder : classes)
			for (Field field : holder.getDeclaredFields()) {
				GameRegistry.ObjectHolder name = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (name != null && field.getType() == type) {
					Class.forName(holder.getName(), true, holder.getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.get(name.value()));
				}
			}
		System.out.println("Registered " + registry.size() + " of " + type.getSimpleName());
		return registry;
	}
}
