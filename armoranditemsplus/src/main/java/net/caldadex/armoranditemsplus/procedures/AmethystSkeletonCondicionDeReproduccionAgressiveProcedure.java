/*
 * Returns m_5912_() of a Mob entity, and false for null or any entity that is not a Mob.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class AmethystSkeletonCondicionDeReproduccionAgressiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false);
	}
}
