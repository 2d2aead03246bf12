/*
 * Builds a creative inventory tab that offers a search bar and returns a one-item stack of
 * BlockA9ubusoft1.block, then stores it in a static field once initElements runs.
 */
package a9u.mods.youtubers.creativetab;

import a9u.mods.youtubers.ElementsA9uYoutubersMod;
import a9u.mods.youtubers.block.BlockA9ubusoft1;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsA9uYoutubersMod.ModElement.Tag
public class TabMinecraftYouTubersCISAndUkraine extends ElementsA9uYoutubersMod.ModElement {
	/**
	 * Holds the CreativeTabs value returned by the chained call on the new tab, and stays null
	 * before initElements.
	 */
	public static CreativeTabs tab;

	public TabMinecraftYouTubersCISAndUkraine(ElementsA9uYoutubersMod instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		tab = (new CreativeTabs("tabminecraft_youtubers_cis") {
			@SideOnly(Side.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(BlockA9ubusoft1.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
