/*
 * Defines an edible item with Rarity.EPIC and a FoodProperties chain of 10 and 18.0F. When use
 * finishes, the parent handling runs first and then
 * EnchantedNetheriteApplePlayerFinishesUsingItemProcedure receives the entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.EnchantedNetheriteApplePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantedNetheriteAppleItem extends Item {
	public EnchantedNetheriteAppleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(10).m_38758_(18.0F).m_38765_().m_38767_()));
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
	 * The procedure gets only the entity, not the stack or level, and runs after super.m_5922_, so
	 * its effects add to the parent's; the parent's stack is returned unchanged by this method.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		EnchantedNetheriteApplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
