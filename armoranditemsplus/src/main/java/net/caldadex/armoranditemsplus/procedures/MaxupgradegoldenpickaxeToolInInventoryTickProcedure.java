/*
 * Lowers the player variable MUGPickaxeCD by one on each call and stores it back through the
 * capability. Nothing clamps it, so repeated calls carry it below zero.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.world.entity.Entity;

public class MaxupgradegoldenpickaxeToolInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double CD = 0;
		// For example, a stored 5 becomes 4. Without the capability, a default PlayerVariables
		// supplies the value and the write below is skipped.
		CD = (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUGPickaxeCD - 1;
		{
			double _setval = CD;
			entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MUGPickaxeCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
