/*
 * Defines a Rarity.UNCOMMON food item from values 5 and 8f. It fixes m_8105_ at 30 and runs
 * IroncarrotPlayerFinishesUsingItemProcedure after the parent's m_5922_.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.IroncarrotPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class IroncarrotItem extends Item {
	public IroncarrotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(8f).m_38767_()));
	}

	/**
	 * Returns the constant 30 for any stack, ignoring its contents, instead of deferring to the
	 * parent Item.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 30;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent runs first and its stack is returned unchanged after the procedure acts on
		// the entity.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		IroncarrotPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
