/*
 * Defines a food item with Rarity.EPIC and a FoodProperties chain of 16 and 22.0F without
 * m_38765_. When use finishes, the parent handling runs first and then
 * DiamondcoockedbeefElJugadorTerminaUsandoElItemProcedure receives the entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.DiamondcoockedbeefElJugadorTerminaUsandoElItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NetheritecoockedbeefItem extends Item {
	public NetheritecoockedbeefItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(16).m_38758_(22.0F).m_38767_()));
	}

	/**
	 * The procedure gets only the entity, after super.m_5922_; the parent's stack is returned to
	 * the caller.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		DiamondcoockedbeefElJugadorTerminaUsandoElItemProcedure.execute(entity);
		return retval;
	}
}
