package net.caldadex.armoranditemsplus.potion;

import net.caldadex.armoranditemsplus.procedures.AmethistBlessingEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AmethistBlessingMobEffect extends MobEffect {
	public AmethistBlessingMobEffect() {
		// Negative colour constant is passed to the superclass unchanged.
		super(MobEffectCategory.BENEFICIAL, -10092442);
	}

	/**
	 * Called when the effect starts on an entity. Runs the start procedure after the superclass
	 * applies the attribute modifiers.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		AmethistBlessingEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Always true, whatever the duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
