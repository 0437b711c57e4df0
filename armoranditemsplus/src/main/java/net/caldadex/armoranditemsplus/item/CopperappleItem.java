/*
 * Defines an edible item whose use ends in two steps: the parent class's finish-using handling
 * runs first, then CopperapplePlayerFinishesUsingItemProcedure is given the consuming entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.CopperapplePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CopperappleItem extends Item {
	public CopperappleItem() {
		// The FoodProperties.Builder chain (3, 5.5F, then m_38765_ and m_38767_) builds the value
		// passed to m_41489_, alongside m_41487_(64) and Rarity.COMMON.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(5.5F).m_38765_().m_38767_()));
	}

	/**
	 * Calling super first means the procedure acts after the parent's handling; the stack returned
	 * is exactly the parent's result.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		CopperapplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
