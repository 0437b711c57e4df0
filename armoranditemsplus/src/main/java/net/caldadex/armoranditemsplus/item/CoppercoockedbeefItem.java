package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * No use override, so eating it triggers no procedure. One point below the iron
 * beef (10, 14.8f), with its saturation cut as the copper apple's is against the iron apple's.
 */
public class CoppercoockedbeefItem extends Item {
	public CoppercoockedbeefItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(9).m_38758_(9.5f).m_38767_()));
	}
}
