package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The emerald carrot's Regeneration and Jump Boost, each longer by the step from the iron carrot to
 * the emerald one (40 and 100 ticks). Also run by the netherite carrot.
 */
public class DiamondCarrotElJugadorTerminaUsandoElItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 140, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 0, false, false));
	}
}
