package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Like the other first-step templates it has no client-only override; rarity UNCOMMON.
 */
public class UpgradegoldtemplateItem extends Item {
	public UpgradegoldtemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
