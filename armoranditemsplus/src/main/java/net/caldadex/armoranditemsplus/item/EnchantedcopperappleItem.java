/*
 * Defines an edible item with Rarity.RARE and a FoodProperties chain of 5 and 7.0F. When use
 * finishes, the parent handling runs first and then
 * EnchantedcopperapplePlayerFinishesUsingItemProcedure receives the entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.EnchantedcopperapplePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantedcopperappleItem extends Item {
	public EnchantedcopperappleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(7.0F).m_38765_().m_38767_()));
	}

	/**
	 * Exists only in the client distribution and returns true for every stack, whatever its
	 * argument.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	/**
	 * The procedure gets only the entity and runs after super.m_5922_; the value returned is the
	 * parent's stack.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		EnchantedcopperapplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
