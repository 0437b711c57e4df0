/*
 * Item with no behaviour of its own, built with m_41487_(1) rather than 64 or 8, and Rarity.EPIC.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NetheriteTotemofUndyingItem extends Item {
	public NetheriteTotemofUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
