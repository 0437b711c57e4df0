package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * Only passes 3250 to m_41503_: a little above the upgraded diamond tools' 3210 uses,
 * as the golden shields sit above their tools (525 for 485, 1000 for 950).
 */
public class UpgradediamondshieldItem extends ShieldItem {
	public UpgradediamondshieldItem() {
		super(new Item.Properties().m_41503_(3250));
	}
}
