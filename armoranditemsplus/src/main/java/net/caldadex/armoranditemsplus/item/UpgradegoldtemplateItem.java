package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Unlike the other templates it has no client-only override, and rarity UNCOMMON.
 */
public class UpgradegoldtemplateItem extends Item {
	public UpgradegoldtemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
