/*
 * Defines a shield with no Tier; its properties set only m_41503_ to 525.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class UpgradegoldenshieldItem extends ShieldItem {
	public UpgradegoldenshieldItem() {
		super(new Item.Properties().m_41503_(525));
	}
}
