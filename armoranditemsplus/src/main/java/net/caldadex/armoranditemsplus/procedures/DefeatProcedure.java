/*
 * Returns true only for an AmethystPressenceEntity whose DATA_defeat flag is set; null or any
 * other entity yields false.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.minecraft.world.entity.Entity;

public class DefeatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_defeat)) == true));
	}
}
