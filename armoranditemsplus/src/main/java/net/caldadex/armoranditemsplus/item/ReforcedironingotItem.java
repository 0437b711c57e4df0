/*
 * Plain item with the same properties as ReforcedIronNuggetItem: 64 to m_41487_ and uncommon
 * rarity.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ReforcedironingotItem extends Item {
	public ReforcedironingotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
