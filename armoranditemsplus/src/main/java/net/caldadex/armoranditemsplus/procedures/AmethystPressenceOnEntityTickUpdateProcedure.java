/*
 * Advances the Pressence's phase flags and timers, which live in its synced entity data, by one
 * step per call, then passes the same arguments to ChargeattackProcedure. The three phase blocks
 * are independent, so two or three phases can count in the same tick.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs each tick of the Pressence on both sides. Each phase that AttackAmethystPressenceProcedure
 * starts counts on its own timer (attack on DATA_timer, rotatori on DATA_timer_2, rampant on
 * DATA_timer_3, pairs in declaration order) and ends after the same 85 calls as the charge. The end
 * of a rampant phase starts a charge, which ChargeattackProcedure then runs on DATA_timer_4.
 */
public class AmethystPressenceOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any timer moves and before ChargeattackProcedure is called,
		// so the charge gets no tick either.
		if (entity == null)
			return;
		// For any other entity type the flag reads as false and the block is skipped, so the
		// timer's fallback value of 0 is only ever used inside this guard.
		if (((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_attack)) == true)) {
			// Worked example: starting from 0, the calls that see timer values 0 to 83 each add
			// one (84 calls), and the 85th call sees 84, so the limit 84 is what sets the 85-call
			// length.
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer) : 0) < 84) {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer, (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer) : 0) + 1);
			} else {
				// The timer goes back to 0 before the flag is cleared, so the next time this
				// phase's flag is set, counting starts again from 0.
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer, 0);
				if (entity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_attack, false);
			}
		}
		if (((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rotatori)) == true)) {
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_2) : 0) < 84) {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_2, (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_2) : 0) + 1);
			} else {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_2, 0);
				if (entity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_rotatori, false);
			}
		}
		if (((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_rampant)) == true)) {
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_3) : 0) < 84) {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_3, (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_3) : 0) + 1);
			} else {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_3, 0);
				if (entity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_rampant, false);
				// The rampant phase leads into a charge.
				if (entity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_charge, true);
			}
		}
		// This call runs on every tick after all three blocks, so on the tick a rampant phase
		// ends, the charge flag is already set when ChargeattackProcedure is called.
		ChargeattackProcedure.execute(world, x, y, z, entity);
	}
}
