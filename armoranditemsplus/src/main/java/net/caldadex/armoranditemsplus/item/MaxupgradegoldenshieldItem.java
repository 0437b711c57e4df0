/*
 * Declares a ShieldItem whose only property is 1000 passed to m_41503_; everything else is
 * inherited from ShieldItem.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class MaxupgradegoldenshieldItem extends ShieldItem {
	public MaxupgradegoldenshieldItem() {
		super(new Item.Properties().m_41503_(1000));
	}
}
