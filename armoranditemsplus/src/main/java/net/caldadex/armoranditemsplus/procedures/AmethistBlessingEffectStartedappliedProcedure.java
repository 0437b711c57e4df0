package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AmethistBlessingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are ignored. The effect is added only when m_5776_ is false.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
			// Conduit power for 200 ticks, as long as the blessing given by the upgraded diamond ability
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 200, 0, false, false));
		}
	}
}
