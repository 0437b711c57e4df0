package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Passes 1 to m_41487_ like the other totems. No death procedure names this totem.
 */
public class UpgradeTotemofUndyingItem extends Item {
	public UpgradeTotemofUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
