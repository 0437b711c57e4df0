/*
 * Reacts to each living-entity attack event. It checks whether the attacker holds one of four
 * max-upgrade golden tools; if so, it calls ServerLevel.m_8767_ with particle types centred on the
 * attacked entity and toggles a boolean, MUGToolsHitAbility, kept in the attacker's
 * PLAYER_VARIABLES_CAPABILITY. The Forge handler forwards the target's level, the target's
 * coordinates, the damage source, the target and the source's m_7639_ entity into execute. While
 * the flag is false, a hit that passes the four-tool m_41519_ test sets it true and syncs it, and
 * the particle calls depend on the tool's SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM levels. While
 * the flag is true, the only action is clearing it to false.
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
public class MaxUpgradeHitAbilityProcedure {
	/**
	 * Runs once per LivingAttackEvent. The coordinates handed on are the attacked entity's, read
	 * through m_20185_, m_20186_ and m_20189_, so every particle call later is centred on the
	 * target, not on the attacker. If the source's m_7639_ yields null, the private execute
	 * returns before doing anything.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Skips the call when there is no event or no attacked entity, because the next line reads
		// the level and coordinates from that entity.
		if (event != null && event.getEntity() != null) {
			// Argument order must match the private execute: event, level, x, y, z, damage source,
			// target, attacker. Swapping target and attacker would make the flag and the held item
			// be read from the victim instead.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event object. It forwards every argument unchanged and
	 * supplies null for the event slot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	/**
	 * Returns nothing; the outcome is the attacker's MUGToolsHitAbility value after the call, plus
	 * any m_8767_ calls made on a ServerLevel. The flag is read once at the top and selects one of
	 * two halves. The first half only stores true and the second only stores false, so one call
	 * never both sets and clears it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// A null damage source, target or attacker ends the call before any capability read, so
		// attacks with no attacking entity never touch the flag.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The flag is read from the attacker's capability, where every write below goes. When the
		// attacker has no capability, the value comes
		// from a fresh PlayerVariables instance. While the flag reads true, none of the
		// enchantment blocks run, and the else branch below is the only path taken.
		if (!(sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUGToolsHitAbility) {
			// Java binds == tighter than && and && tighter than ||, so each of the four clauses
			// reads as (source matches f_268464_) && ((held item == tool) == true). The held stack
			// comes from m_21205_ when the attacker is a LivingEntity, and is ItemStack.f_41583_
			// otherwise. Example: an attacker holding MAXUPGRADEGOLDENAXE with a matching source
			// passes the third clause. Any other item, or a source failing m_276093_, makes all
			// four clauses false, and nothing below runs.
			if (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() == true || damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get() == true
					|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get() == true || damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get() == true) {
				// All four tools are tested, not just the held one, so m_41519_ returning true for
				// any of them blocks this step. For an attacker that is not a Player, every
				// instanceof fails, each negated term is true, and the whole test passes.
				if (!(sourceentity instanceof Player _plrCldCheck12 && _plrCldCheck12.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get())) && !(sourceentity instanceof Player _plrCldCheck13 && _plrCldCheck13.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get())) && !(sourceentity instanceof Player _plrCldCheck14 && _plrCldCheck14.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()))
						&& !(sourceentity instanceof Player _plrCldCheck15 && _plrCldCheck15.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()))) {
					{
						// The value sits in a local because a lambda may only capture effectively
						// final locals. ifPresent writes and syncs only when the attacker has the
						// capability. Without it nothing is stored, and the next hit reads a fresh
						// default instance again.
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUGToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// m_8767_ is called only when the world is a ServerLevel; on any other
					// LevelAccessor the flag write above still happens. This call uses
					// MAXUPGRADEGOLDPARTICLE at the target's y plus 1.2, with the integer 1 and
					// the doubles 0, 0, 0 and 0.1. The enchantment calls below pass y plus 1.5 and
					// Mth.m_216263_ results instead.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEGOLDPARTICLE.get()), x, (y + 1.2), z, 1, 0, 0, 0, 0.1);
				}
				// The three enchantment blocks are separate ifs, not else-ifs, so a tool carrying
				// several of these enchantments spawns every matching set on one hit. Setting the
				// flag in the first block does not stop the later blocks, because the flag was
				// tested only once, at the top.
				if (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
						(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
										(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
												(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true) {
					// This repeats the four-tool m_41519_ test from the first block with the same result,
					// because nothing between the two checks changes what they read.
					if (!(sourceentity instanceof Player _plrCldCheck37 && _plrCldCheck37.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get())) && !(sourceentity instanceof Player _plrCldCheck38 && _plrCldCheck38.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get())) && !(sourceentity instanceof Player _plrCldCheck39 && _plrCldCheck39.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()))
							&& !(sourceentity instanceof Player _plrCldCheck40 && _plrCldCheck40.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()))) {
						// getEnchantmentLevel picks one of three mutually exclusive branches. They
						// differ only in the integer passed to m_8767_: 3 for level 1, 5 for level
						// 2 and 8 for level 3. A level outside 1 to 3 matches none, so the entry
						// test through m_44843_ can pass while this block makes no call and no
						// write.
						if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								// Reaching here requires the same four-tool test that already led
								// to storing true before the enchantment blocks, so the value
								// stays true. Each further matching block calls
								// syncPlayerVariables once more.
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 2) {
							// Level 2 passes 5 where level 1 passes 3; the particle type, the
							// height and the Mth.m_216263_ arguments are unchanged.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3) {
							// Level 3 passes 8, the largest integer in this block.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					}
				}
				// This block has the same shape as the SHOCKWAVE_EDGE block but is keyed on
				// SWIFT_FLOW, and it passes SPEED_MAX_UPGRADE_GOLD instead of
				// DAMAGE_MAX_UPGRADE_GOLD. Example: a sword with both enchantments at level 2
				// leads to two m_8767_ calls with 5 each, one per particle type.
				if (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
						(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
										(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
												(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true) {
					// This gate is identical to the one in the SHOCKWAVE_EDGE block and gives the
					// same result within one call.
					if (!(sourceentity instanceof Player _plrCldCheck79 && _plrCldCheck79.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get())) && !(sourceentity instanceof Player _plrCldCheck80 && _plrCldCheck80.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get())) && !(sourceentity instanceof Player _plrCldCheck81 && _plrCldCheck81.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()))
							&& !(sourceentity instanceof Player _plrCldCheck82 && _plrCldCheck82.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()))) {
						// Levels 1, 2 and 3 map to 3, 5 and 8, as for SHOCKWAVE_EDGE; any other
						// level makes no call here.
						if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 2) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					}
				}
				// EQUILIBRIUM differs from the two blocks above. It accepts levels 1 to 5 and
				// makes two m_8767_ calls per level, one with SPEED_MAX_UPGRADE_GOLD and one with
				// DAMAGE_MAX_UPGRADE_GOLD, both given the same integer. The integers are 1, 2, 3,
				// 4 and 4 for levels 1 to 5, so levels 4 and 5 produce the same arguments.
				if (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
						(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
								(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
										(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true
						|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get() && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
												(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)) != 0 == true) {
					if (!(sourceentity instanceof Player _plrCldCheck121 && _plrCldCheck121.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get())) && !(sourceentity instanceof Player _plrCldCheck122 && _plrCldCheck122.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get())) && !(sourceentity instanceof Player _plrCldCheck123 && _plrCldCheck123.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()))
							&& !(sourceentity instanceof Player _plrCldCheck124 && _plrCldCheck124.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()))) {
						// At level 1 each of the two particle types gets the integer 1. Each call
						// computes its own Mth.m_216263_ values, so the two calls do not share
						// offsets.
						if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							// This second call repeats the ServerLevel test. On any other level
							// both calls are skipped, while true is still stored below.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4) {
							// Level 4 calls DAMAGE_MAX_UPGRADE_GOLD first and
							// SPEED_MAX_UPGRADE_GOLD second, the reverse of every other level;
							// both calls get 4.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5) {
							// Level 5 repeats level 4's integer, 4, in the usual SPEED-then-DAMAGE
							// order. A level above 5 matches no branch.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get()), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
										Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
							{
								boolean _setval = true;
								sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MUGToolsHitAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					}
				}
			}
		} else if (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() == true || damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get() == true
				|| damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get() == true || damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get() == true) {
			// the ability is cleared again once any of the tools is on cooldown
			if (sourceentity instanceof Player _plrCldCheck187 && _plrCldCheck187.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()) || sourceentity instanceof Player _plrCldCheck188 && _plrCldCheck188.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()) || sourceentity instanceof Player _plrCldCheck189 && _plrCldCheck189.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get())
					|| sourceentity instanceof Player _plrCldCheck190 && _plrCldCheck190.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get())) {
				{
					// This branch runs only while the flag reads true, the source matches and one
					// of the four tools is held. It stores false only for a Player for whom
					// m_41519_ is true for some tool. A non-Player attacker fails every
					// instanceof, so its flag is never cleared here. While the test stays false, a
					// hit makes no m_8767_ call and changes nothing. Example: the flag is true, a
					// Player holds MAXUPGRADEGOLDENSWORD, and m_41519_ is true for the shovel. The
					// flag becomes false with no particles on that hit, and the next qualifying
					// hit takes the first branch.
					boolean _setval = false;
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MUGToolsHitAbility = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
