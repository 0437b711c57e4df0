package net.caldadex.armoranditemsplus.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Tells the upgrade screen whether to draw the red "incompatible enchantments" label. It reads the
 * "Error" flag that SmithingTableUpgradeGUIWhileThisGUIIsOpenTickProcedure writes on this side's
 * entity: true while both equipment inputs are enchanted.
 */
public class ErrorTextGUIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128471_("Error");
	}
}
