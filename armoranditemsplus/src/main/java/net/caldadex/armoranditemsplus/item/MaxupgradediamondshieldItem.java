package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * Only passes 3600 to m_41503_: a little above the max diamond tools' 3540 uses,
 * as the golden shields sit above their tools (525 for 485, 1000 for 950).
 */
public class MaxupgradediamondshieldItem extends ShieldItem {
	public MaxupgradediamondshieldItem() {
		super(new Item.Properties().m_41503_(3600));
	}
}
