/*
 * Defines an edible item with Rarity.EPIC and a FoodProperties chain of 8 and 14.0F, including
 * m_38765_. When use finishes, the parent handling runs first and then
 * NetheriteapplePlayerFinishesUsingItemProcedure is handed the entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.NetheriteapplePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NetheriteappleItem extends Item {
	public NetheriteappleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(14.0F).m_38765_().m_38767_()));
	}

	/**
	 * The procedure sees the entity after the parent's handling; the parent's stack is what this
	 * method returns.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		NetheriteapplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
