package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Applies a 200-tick Resistance effect at amplifier 0 (level I), like the diamond beef. Does nothing
 * on the client side or for non-living entities. Also run by the netherite bread.
 */
public class DiamondBreadElJugadorTerminaUsandoElItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0, false, false));
	}
}
