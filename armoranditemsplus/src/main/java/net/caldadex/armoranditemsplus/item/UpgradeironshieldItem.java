package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * Only passes 600 to m_41503_: a little above the max iron tools' 570 uses,
 * as the golden shields sit above their tools (525 for 485, 1000 for 950).
 */
public class UpgradeironshieldItem extends ShieldItem {
	public UpgradeironshieldItem() {
		super(new Item.Properties().m_41503_(600));
	}
}
