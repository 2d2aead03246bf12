/*
 * Defines one of the mod's blocks and its item form as a mod element with sort id 42. In preInit
 * it adds a supplier that builds the block and another that wraps it in an ItemBlock. The item
 * supplier reads the block object holder, so it works only after the block is registered and the
 * holder filled. On the client it maps the item's inventory model.
 */
package a9u.mods.youtubers.block;

import a9u.mods.youtubers.ElementsA9uYoutubersMod;
import a9u.mods.youtubers.creativetab.TabMinecraftYouTubers;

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
public class BlockMrBeastGaming extends ElementsA9uYoutubersMod.ModElement {
	/**
	 * Stays null until Forge injects the block registered as "mr_beast_gaming". It must not be
	 * read before registration.
	 */
	@GameRegistry.ObjectHolder("a9u_youtubers:mr_beast_gaming")
	public static final Block block = null;

	public BlockMrBeastGaming(ElementsA9uYoutubersMod instance) {
		// 42 decides where this element's suppliers land in the shared lists, and so when its
		// block and item are registered.
		super(instance, 42);
	}

	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("mr_beast_gaming"));
		// block.getRegistryName() throws NullPointerException if this runs before the holder is
		// filled.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The inventory model path must match the registry name "mr_beast_gaming". Only metadata 0
		// is mapped.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("a9u_youtubers:mr_beast_gaming", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			// The test expects the language file to hold tile. plus this key plus .name.
			func_149663_c("mr_beast_gaming");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1.0F);
			func_149752_b(10.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabMinecraftYouTubers.tab);
		}

	}

}
