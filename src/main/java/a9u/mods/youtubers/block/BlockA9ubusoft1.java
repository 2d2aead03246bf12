/*
 * One decorative block registered through the shared element system: initElements queues suppliers
 * that build the block and its item form, the registry fills the static holder, and on the client
 * the item is tied to its inventory model. The block uses fixed properties and sits in the
 * CIS-and-Ukraine creative tab.
 */
package a9u.mods.youtubers.block;

import a9u.mods.youtubers.ElementsA9uYoutubersMod;
import a9u.mods.youtubers.creativetab.TabMinecraftYouTubersCISAndUkraine;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsA9uYoutubersMod.ModElement.Tag
public class BlockA9ubusoft1 extends ElementsA9uYoutubersMod.ModElement {
	/**
	 * Null until Forge injects the block registered as "a9u_youtubers:sample_maker"; code that
	 * reads it earlier gets null.
	 */
	@GameRegistry.ObjectHolder("a9u_youtubers:sample_maker")
	public static final Block block = null;

	public BlockA9ubusoft1(ElementsA9uYoutubersMod instance) {
		super(instance, 1);
	}

	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sample_maker"));
		// This supplier reads the injected holder, so it must run after block registration; if it
		// ran earlier, new ItemBlock(null) would be built and getRegistryName() would throw.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Points metadata 0 of the item at the "inventory" variant; the path must match the
		// registry name "sample_maker".
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("a9u_youtubers:sample_maker", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			// The translation key equals the registry name, so lang entries use "sample_maker".
			func_149663_c("sample_maker");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1.0F);
			func_149752_b(10.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabMinecraftYouTubersCISAndUkraine.tab);
		}

	}

}
