/*
 * Runs one step of a charge cycle for an AmethystPressenceEntity while its DATA_charge flag is
 * set, using DATA_timer_4 as a counter that rises by one per call. An entity found at the given
 * point supplies the far corner of the sweep box. Steps 2 to 41 turn this entity toward entities
 * in that box, and steps 43 to 83 deal 2 damage to other nearby entities. After that the cycle
 * resets.
 */
package net.caldadex.armoranditemsplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChargeattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double target_x = 0;
		double target_z = 0;
		// Only the last entity found is kept. If none is found, target_x and target_z stay 0.
		for (Entity entityiterator : world.m_45933_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null), new AABB(x, y, z, x, y, z))) {
			target_x = entityiterator.m_20185_();
			target_z = entityiterator.m_20189_();
		}
		if (((entity instanceof AmethystPressenceEntity _datEntBool && _datEntBool.m_20088_().m_135370_(AmethystPressenceEntity.DATA_charge)) == true)) {
			// The counter is checked before it is incremented, so the warning particle appears
			// once per cycle, on the sixth call (counter values 0 to 5).
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) == 5)
				world.m_7106_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.BLUEWARNING.get()), x, y + 0.5 + entity.m_20206_(), z, 0, 0, 0);
			// Covers values 2 to 41. The value 42 falls in neither window, which leaves one idle
			// call between the sweep and the damage phase.
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) > 1 && (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) < 42) {
				// The box runs from this entity's position to target_x, target_z at the fixed
				// height y. If nothing was found above, it stretches to x = 0, z = 0.
				for (Entity entityiterator : world.m_45933_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null), new AABB(entity.m_20185_(), y, entity.m_20189_(), target_x, y, target_z))) {
					if (entity instanceof AmethystPressenceEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_charge, true);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), entityiterator.m_20186_(), (entityiterator.m_20189_())));
					{
						Entity _ent = entity;
						if (_ent instanceof Mob _mob)
							_mob.m_21573_().m_26519_(x, y, z, 20);
					}
				}
			}
			// Covers 43 to 83, which is 41 calls, so an entity in range for the whole window is
			// hit 41 times for 2 each.
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) > 42 && (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) < 84) {
				final Vec3 center = new Vec3(x, y, z);
				// Each entity except this one is damaged, so sorting by distance from center only
				// sets the order of the hits.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 2);
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof Mob _entity && entity instanceof LivingEntity _live) {
							_entity.m_6710_(_live);
						}
					}
				}
			}
			// Worked cycle: counter 83 becomes 84. The next call sees 84, matches no window,
			// resets the counter to 0 and clears DATA_charge, which stops all steps until the flag
			// is set again.
			if ((entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) < 84) {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_4, (entity instanceof AmethystPressenceEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmethystPressenceEntity.DATA_timer_4) : 0) + 1);
			} else {
				if (entity instanceof AmethystPressenceEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmethystPressenceEntity.DATA_timer_4, 0);
				if (entity instanceof AmethystPressenceEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AmethystPressenceEntity.DATA_charge, false);
			}
		}
	}
}
