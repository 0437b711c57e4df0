/*
 * Gives a living entity, on the server only, one effect at amplifier 0 for 200, without the
 * ambient flag and without particles, and does nothing for null or non-living entities.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DiamondcoockedbeefElJugadorTerminaUsandoElItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
			_living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 200, (int) 0, (false), (false)));
	}
}
