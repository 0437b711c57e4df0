/*
 * Declares a Rarity.EPIC item with no behaviour of its own, passing 1 rather than 64 to m_41487_.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondtotemofUndyingItem extends Item {
	public DiamondtotemofUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
