/*
 * Item with no behaviour of its own, set up only through m_41487_(8) and Rarity.COMMON.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CoppertotemofundyingItem extends Item {
	public CoppertotemofundyingItem() {
		super(new Item.Properties().m_41487_(8).m_41497_(Rarity.COMMON));
	}
}
