/*
 * Food item with no custom behaviour: its FoodProperties chain uses 12 and 15.5F, Rarity.UNCOMMON,
 * and no m_38765_ call.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldencoockedbeefItem extends Item {
	public GoldencoockedbeefItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(12).m_38758_(15.5F).m_38767_()));
	}
}
