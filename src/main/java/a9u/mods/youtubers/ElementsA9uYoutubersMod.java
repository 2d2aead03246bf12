/*
 * Collects the mod's elements and what they contribute. preInit builds one instance of each class
 * carrying ModElement.Tag through its constructor that takes this class, orders them by sort id,
 * and asks each to add block and item suppliers. The mod class reads these lists later, when
 * Forge's registry and model events fire.
 */
package a9u.mods.youtubers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Holds the mod's elements and what they supply for registration.
 */
public class ElementsA9uYoutubersMod {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Creates every class tagged with ModElement.Tag, sorts them by sort id and lets each add its
	 * suppliers.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				modElements.add((ModElement) Class.forName(data.getClassName())
						.getConstructor(ElementsA9uYoutubersMod.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class lacking a public constructor that takes this class ends up here,
			// rethrown unchecked out of preInit.
			throw new RuntimeException(e);
		}
		// Collections.sort is stable, so elements with equal sort ids keep their discovery order.
		Collections.sort(modElements);
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsA9uYoutubersMod elements;
		/**
		 * Lower values run initElements first, so their suppliers come earlier in the shared lists
		 * and are registered earlier.
		 */
		protected final int sortid;

		public ModElement(ElementsA9uYoutubersMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
