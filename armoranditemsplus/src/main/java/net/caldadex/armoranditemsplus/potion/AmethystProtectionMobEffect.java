/*
 * Beneficial effect carrying a MULTIPLY_BASE modifier of 5 on Attributes.f_22285_, so the change
 * scales with that attribute's base value; m_6584_ answers true for any duration and amplifier.
 */
package net.caldadex.armoranditemsplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AmethystProtectionMobEffect extends MobEffect {
	public AmethystProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3381505);
		this.m_19472_(Attributes.f_22285_, "7d3937f1-20fa-3ed0-ab2d-3be8ca6f3a84", 5, AttributeModifier.Operation.MULTIPLY_BASE);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
