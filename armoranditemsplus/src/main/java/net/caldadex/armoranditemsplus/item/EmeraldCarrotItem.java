package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.EmeraldCarrotPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Food item whose base eating result is kept, then a procedure runs on the eater. Its food values
 * sit between the iron carrot (5, 8f) and the diamond carrot (9, 18f).
 */
public class EmeraldCarrotItem extends Item {
	public EmeraldCarrotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(13f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Base handling runs first, so the procedure acts afterwards; the base result is returned
		// unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		EmeraldCarrotPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
