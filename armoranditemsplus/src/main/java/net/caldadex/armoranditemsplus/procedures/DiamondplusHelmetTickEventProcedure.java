package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DiamondplusHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Applies only with the eyes submerged. The 10-tick effect is ambient with visible
		// particles, unlike the 1-tick one of DiamondplusAlTenerPuestoElCascoProcedure.
		if (entity.m_5842_()) {
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19608_, (int) 10, (int) 0, (true), (true)));
		}
	}
}
