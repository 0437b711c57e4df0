/*
 * Applies five hidden, non-ambient effects (both flags false) to a living entity where m_5776_ is
 * false; null and non-living entities are skipped.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnchantedIronApplePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 650, 0, false, false));
        // 5000 ticks at amplifier 1 gives 250 seconds of level II.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 5000, 1, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 4000, 0, false, false));
        // 20 * 65 is 1300 ticks, 65 seconds at 20 ticks per second.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) (20 * 65), 0, false, false));
        // A single tick, the shortest duration that can be given.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, 0, false, false));
	}
}
