package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * High crack band: health below a quarter of max health. The three bands split health as the
 * vanilla golem's cracks do (below 1/4, 1/2, 3/4 of max), so at most one overlay shows and none at
 * full health.
 */
public class UpgradeIronGolemCrakinesHighDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25;
	}
}
