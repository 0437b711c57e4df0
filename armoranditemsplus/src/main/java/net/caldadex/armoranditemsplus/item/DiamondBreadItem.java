/*
 * Defines a stackable Rarity.RARE food item whose food properties come from builder values 12 and
 * 12f. Its m_5922_ override lets the parent Item run first, then hands the entity to
 * DiamondBreadElJugadorTerminaUsandoElItemProcedure.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.DiamondBreadElJugadorTerminaUsandoElItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DiamondBreadItem extends Item {
	public DiamondBreadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(12).m_38758_(12f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent's stack is captured before the procedure runs and is returned unchanged, so
		// the procedure cannot alter which stack comes back.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		DiamondBreadElJugadorTerminaUsandoElItemProcedure.execute(entity);
		return retval;
	}
}
