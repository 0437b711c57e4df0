package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * Only passes 550 to m_41503_: a little above the upgraded iron tools' 515 uses,
 * as the golden shields sit above their tools (525 for 485, 1000 for 950).
 */
public class IronshieldItem extends ShieldItem {
	public IronshieldItem() {
		super(new Item.Properties().m_41503_(550));
	}
}
