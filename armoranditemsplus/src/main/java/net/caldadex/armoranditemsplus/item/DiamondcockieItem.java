/*
 * Declares a Rarity.RARE food item with builder values 5 and 0.5f. It has no override, so using it
 * does only what the parent Item does.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondcockieItem extends Item {
	public DiamondcockieItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(0.5f).m_38767_()));
	}
}
