/*
 * Lowers the player's MUIpickaxeCD by 1 each time it runs and syncs it to the client. The value is
 * not held at zero, so it keeps falling below zero while calls continue.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.world.entity.Entity;

public class UppickaxeToolInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Without the capability the fresh default is read, but ifPresent then writes nothing.
			double _setval = (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUIpickaxeCD - 1;
			entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MUIpickaxeCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
