/*
 * Reacts to attacks on living entities by spawning particles at the victim and toggling
 * MUDTHITAbility, a boolean kept per attacker in the mod's player-variables capability.
 * onEntityAttacked passes the event's level, the victim's coordinates, the damage source and the
 * source's m_7639_ entity to the private execute. That method reads the flag once and takes one of
 * two paths. While the flag is false, a qualifying hit with one of four upgraded diamond tools
 * sets it and spawns a particle, and three more blocks add particles scaled by the stack's
 * SHOCKWAVE_EDGE, SWIFT_FLOW or EQUILIBRIUM level. While it is true, a player's hit during an
 * m_41519_ match on any of the four items clears it, and every write is followed by
 * syncPlayerVariables.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MaxUpgradeDiamondHitAbilityProcedure {
	/**
	 * Every attack on any living entity is delivered here. Hits whose source reports no entity
	 * through m_7639_ reach execute with a null sourceentity, and execute returns early for them.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The victim is checked because its level and coordinates are read while the argument list
		// below is built.
		if (event != null && event.getEntity() != null) {
			// The event goes first, which selects the private overload. x, y and z come from the
			// victim, so every particle in execute appears at the attacked entity. sourceentity is
			// the entity the source reports through m_7639_, and its capability is the one read
			// and written.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	/**
	 * Decides the outcome of one hit. The body is a single if/else on the attacker's flag, so each
	 * call takes either the arming path with its three enchantment blocks or the reset path, never
	 * both. Every item and enchantment test reads the attacker's stack from m_21205_ when the
	 * attacker is a LivingEntity, and tests ItemStack.f_41583_ in its place otherwise.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// The source and the attacker are used by every test below, while the victim is only
		// checked here. Returning means no particles and no change to the flag.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The flag is read from the attacker's capability, where it is written. When the attacker
		// has no capability, a fresh PlayerVariables is used, so the field's default decides which
		// branch runs. The check is made once per hit, so setting the flag further down does not
		// skip the later blocks.
		if ((sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUDTHITAbility == false) {
			// Arming block. It matches when the source passes m_276093_ for DamageTypes.f_268464_
			// and the attacker's stack holds UPGRADEDIAMOND_SWORD, UPGRADEDIAMOND_PICKAXE,
			// MAX_UPGRADEDIAMOND_AXE or MAX_UPGRADEDIAMOND_SHOVEL. Each of the four OR terms
			// repeats the full damage test, so adding another tool means adding another full term
			// here, in the three enchantment blocks and in the reset test.
			if (damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()) == true) {
				// All four m_41519_ tests must be false before the flag is set. Each term reads as
				// "not a player, or no match", so a non-player attacker passes all four and is
				// armed whenever it holds a listed tool. A player is blocked by a match on any one
				// of the four items, whichever tool is actually held.
				if ((!(sourceentity instanceof Player _plrCldCheck1) || !_plrCldCheck1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()))
						&& (!(sourceentity instanceof Player _plrCldCheck2) || !_plrCldCheck2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()))
						&& (!(sourceentity instanceof Player _plrCldCheck3) || !_plrCldCheck3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()))
						&& (!(sourceentity instanceof Player _plrCldCheck4) || !_plrCldCheck4.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))) {
					{
						// This is only reached while the flag is false, so it moves it to true.
						// From then on the else branch handles this attacker's hits until a reset
						// clears it.
						boolean _setval = true;
						// ifPresent makes the write depend on the capability. An attacker without
						// one never stores the flag, so each of its hits is judged again by the
						// default value that the top check falls back to.
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							// The sync call comes after the field is assigned, so it sees the
							// updated value.
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The ServerLevel test limits spawning to a server level. On any other
					// LevelAccessor the flag is still set but nothing is shown. This call uses
					// MAX_UPGRADE_DIAMOND_PARTICLE at 1.2 above the victim's y, with 1 and zero
					// spread arguments, where the enchantment blocks use 1.5 and random spreads.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.MAX_UPGRADE_DIAMOND_PARTICLE.get()), x, (y + 1.2), z, 1, 0, 0, 0, 0.1);
				}
			}
			// Shockwave-edge block. Its tests are the arming block's tests plus a non-zero
			// SHOCKWAVE_EDGE level from EnchantmentHelper.m_44843_, so whenever it runs, the
			// arming block has run in the same call. For example, a first hit with a sword
			// carrying SHOCKWAVE_EDGE 2 and SWIFT_FLOW 1 yields one arming particle, 5 damage
			// particles and 3 speed particles in a single call.
			if (damagesource.m_276093_(DamageTypes.f_268464_) && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()
					&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true)
					&& (!(sourceentity instanceof Player _plrCldCheck1) || !_plrCldCheck1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck2) || !_plrCldCheck2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck3) || !_plrCldCheck3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck4) || !_plrCldCheck4.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))) {
				// The level is read again with getEnchantmentLevel and matched exactly against 1,
				// 2 and 3, which pass 3, 5 and 8 to the particle call. Any other level passes the
				// gate above but matches no branch, so this block spawns nothing and the flag
				// comes only from the arming block.
				if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 1)) {
					// Each of the three Mth.m_216263_ calls draws from a new
					// RandomSource.m_216327_(), so the spread arguments vary from hit to hit. Only
					// the count changes between levels.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						// The arming block has already set the flag to true under the same tests,
						// so this write keeps the value and sends one more sync.
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 2)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 3)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			// Swift-flow block. It is built like the shockwave block but keys on SWIFT_FLOW and
			// spawns SPEED_MAX_UPGRADE_DIAMOND particles. Both blocks run in one call when a stack
			// carries both enchantments, because neither test looks at the other.
			if (damagesource.m_276093_(DamageTypes.f_268464_) && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()
					&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true)
					&& (!(sourceentity instanceof Player _plrCldCheck1) || !_plrCldCheck1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck2) || !_plrCldCheck2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck3) || !_plrCldCheck3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck4) || !_plrCldCheck4.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))) {
				// Uses the same mapping as the shockwave levels: 1 gives 3, 2 gives 5 and 3 gives
				// 8. A level of 4 or more emits nothing from this block.
				if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 1)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 2)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 3)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			// Equilibrium block. Like the other two, it sets MUDTHITAbility, and it emits both
			// particle types on every level.
			if (damagesource.m_276093_(DamageTypes.f_268464_) && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()
					&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) == true)
					&& (!(sourceentity instanceof Player _plrCldCheck1) || !_plrCldCheck1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck2) || !_plrCldCheck2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck3) || !_plrCldCheck3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck4) || !_plrCldCheck4.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))) {
				// Equilibrium is matched at five exact levels. Each level sends equal counts of
				// speed and damage particles: 1, 2, 3, 4 and 4. Level 3, for example, spawns 3 of
				// each, 6 in all.
				if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 1)) {
					// At levels 1 and 4 the speed particles are sent first, and at 2, 3 and 5 the
					// damage ones are. Each call has its own ServerLevel test and draws its own
					// random spread, so the two groups do not share offsets.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 2)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 3)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 4)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 5)) {
					// Level 5 passes 4 as the count, the same as level 4, so the effect stops
					// growing after level 4. A level above 5 matches no branch and emits nothing
					// here.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUDTHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		} else {
			// Clear the hit ability while any of the tools is on cooldown
			if ((damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()) == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()) == true)
					&& (sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()) || sourceentity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()) || sourceentity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get())
					|| sourceentity instanceof Player _plrCldCheck4 && _plrCldCheck4.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))) {
				{
					// Runs when the attacker's flag is already true. The attacker
					// must be a player holding one of the four tools, with at least one of the
					// four on cooldown, which is the opposite of the arming check. A non-player
					// attacker never reaches this reset, and no particles are spawned on this
					// path.
					boolean _setval = false;
					// After this write the next qualifying hit takes the arming path again. A hit
					// made while the flag is true and none of the four items matches m_41519_
					// changes nothing and spawns no particles. The sequence is therefore: the
					// first hit arms and shows particles, later hits with no match are silent, a
					// hit during a match clears the flag, and the hit after that arms again.
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MUDTHITAbility = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
