package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The first iron template: plain like UpgradegoldtemplateItem, and with its rarity.
 */
public class IronUpgradesmithingtemplateItem extends Item {
	public IronUpgradesmithingtemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
