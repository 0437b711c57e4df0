/*
 * Plain item with rare rarity whose m_5812_ override returns true for every stack, regardless of
 * its contents.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The max iron template, glinting like MaxupgradegoldentemplateItem.
 */
public class SecondarmorupgradetemplateItem extends Item {
	public SecondarmorupgradetemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	/**
	 * OnlyIn strips this method from dedicated-server builds, so server-side code must not call
	 * it.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
