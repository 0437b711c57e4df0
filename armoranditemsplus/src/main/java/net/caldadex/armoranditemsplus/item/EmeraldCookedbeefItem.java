package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * No use override, so eating it triggers no procedure. Its food values sit
 * between the golden beef (12, 15.5) and the diamond beef (14, 18.3).
 */
public class EmeraldCookedbeefItem extends Item {
	public EmeraldCookedbeefItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(13).m_38758_(17f).m_38767_()));
	}
}
