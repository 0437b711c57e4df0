/*
 * When the entity is in water (m_20069_), adds one effect on the server at amplifier 0 without
 * particles, with a duration of 1, so the effect lasts a single tick.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DiamondplusAlTenerPuestoElCascoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20069_()) {
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19608_, (int) 1, (int) 0, (false), (false)));
		}
	}
}
