package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * No use override, so eating it triggers no procedure. Its food values sit
 * between the golden bread (8, 10) and the diamond bread (12, 12).
 */
public class EmeraldBreadItem extends Item {
	public EmeraldBreadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(10).m_38758_(11f).m_38767_()));
	}
}
