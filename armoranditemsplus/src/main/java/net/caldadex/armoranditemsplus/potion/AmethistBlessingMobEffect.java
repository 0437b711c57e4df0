package net.caldadex.armoranditemsplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AmethistBlessingMobEffect extends MobEffect {
	public AmethistBlessingMobEffect() {
		// Negative colour constant is passed to the superclass unchanged.
		super(MobEffectCategory.BENEFICIAL, -10092442);
	}

	/**
	 * Always true, whatever the duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
