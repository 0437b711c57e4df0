/*
 * Gives eight effects to a living entity where m_5776_ is false; a null or non-living entity
 * receives none. Each effect is marked both ambient and visible by its last two true flags.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnchanteddiamondappleElJugadorTerminaUsandoElItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 650, 1, true, true));
        // 6000 ticks is 300 seconds, the same length written as 20 * 300 further down.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 6000, 2, true, true));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, 0, true, true));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6000, 1, true, true));
        // 20 * 300 is 6000 ticks, 300 seconds at amplifier 1.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) (20 * 300), 1, true, true));
        // 20 * 50 is 1000 ticks, 50 seconds at level I.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) (20 * 50), 0, true, true));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 650, 1, true, true));
        // 20 * 35 is 700 ticks, 35 seconds at amplifier 1, level II.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) (20 * 35), 1, true, true));
	}
}
