/*
 * When called, gives a living entity MobEffects.f_19605_ for 60 ticks and MobEffects.f_19603_ for
 * 100 ticks, both at amplifier 0, and does nothing while m_9236_().m_5776_() is true.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IroncarrotPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, false, true));
		// Unlike the first effect, this one passes false as the last argument, so its particles
		// are hidden.
		if (entity instanceof LivingEntity _entity1)
			if (!_entity1.m_9236_().m_5776_())
				_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 0, false, false));
	}
}
