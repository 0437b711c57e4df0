package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Passes 1 to m_41487_; TotemStarProcedureProcedure matches it when its holder dies.
 */
public class NetherStarTotemofUndyingItem extends Item {
	public NetherStarTotemofUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
