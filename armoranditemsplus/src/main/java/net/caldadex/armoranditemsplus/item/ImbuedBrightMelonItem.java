package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain brewing ingredient, imbued like ImbuedgoldeningotItem and with its rarity.
 */
public class ImbuedBrightMelonItem extends Item {
	public ImbuedBrightMelonItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
