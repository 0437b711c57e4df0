/*
 * Handles each Forge LivingAttackEvent whose attacker is an AmethystPressenceEntity by changing
 * that attacker's DATA_attack, DATA_rotatori and DATA_rampant flags, usually cancelling the
 * attack. The checks read the hurt entity's flags, but the changes are written to the attacker. A
 * random roll decides whether rotatori or rampant is also turned on. The public overload makes the
 * same changes without an event, so nothing is cancelled.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackAmethystPressenceProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The source may have no entity; execute then returns before doing anything.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double random = 0;
		// A hurt entity that is not an AmethystPressenceEntity fails both instanceof tests, so
		// this holds whenever the attacker is one. Only a victim with both rampant and rotatori
		// set blocks it.
		if ((!((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rampant)) == true) || !(((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rotatori)) == true))) && sourceentity instanceof AmethystPressenceEntity) {
			if (sourceentity instanceof AmethystPressenceEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_attack, true);
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
		random = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
		// Only rolls of 0 and 1 do anything. This runs after the block above, so on a 0 the attack
		// flag set there is cleared again, leaving rotatori on and attack off.
		if (random == 0) {
			if ((!((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_attack)) == true) || !(((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rampant)) == true))) && sourceentity instanceof AmethystPressenceEntity) {
				if (sourceentity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_rotatori, true);
				if (sourceentity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_attack, false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		// Unlike the 0 branch, this leaves DATA_attack as it was.
		if (random == 1) {
			if ((!((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_attack)) == true) || !(((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rotatori)) == true))) && sourceentity instanceof AmethystPressenceEntity) {
				if (sourceentity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_rampant, true);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
