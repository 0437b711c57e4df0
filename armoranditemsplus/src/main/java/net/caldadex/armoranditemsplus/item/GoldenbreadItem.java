/*
 * Food item with no custom behaviour: its FoodProperties chain uses 8 and 10.0F and leaves out the
 * m_38765_ call that the apple items make.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenbreadItem extends Item {
	public GoldenbreadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(10.0F).m_38767_()));
	}
}
