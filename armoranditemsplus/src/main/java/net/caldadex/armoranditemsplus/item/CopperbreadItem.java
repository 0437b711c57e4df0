package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * No use override, so eating it triggers no procedure. One point below the iron
 * bread (7, 8f), with its saturation cut as the copper apple's is against the iron apple's.
 */
public class CopperbreadItem extends Item {
	public CopperbreadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(6).m_38758_(5.1f).m_38767_()));
	}
}
