/*
 * Declares a Rarity.UNCOMMON food item from values 10 and 14.8f. It uses the m_38757_ step where
 * the apples use m_38765_, and has no override.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronCookedBeefItem extends Item {
	public IronCookedBeefItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(10).m_38758_(14.8f).m_38757_().m_38767_()));
	}
}
