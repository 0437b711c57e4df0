/*
 * Reacts to every living-entity attack by checking the attacker's item and toggling a boolean,
 * UDIToolsHitAbility, kept in the attacker's PLAYER_VARIABLES_CAPABILITY. The Forge handler passes
 * the attacked entity's level and position, the damage source and the attacker into execute, which
 * reads the flag once and takes one of two branches. While the flag is false, a matching hit with
 * one of four upgraded-diamond tools sets it true and syncs it, provided the attacker reports none
 * of those tools through m_36335_().m_41519_. The same hit also emits particle types through
 * m_8767_, chosen by the item's enchantments. While the flag is true, the same kind of hit clears
 * it once any of the four tools does report m_41519_.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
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
public class UpgradeDiamondHitAbilityProcedure {
	/**
	 * Fires for each LivingAttackEvent. event.getEntity() is the entity being attacked, so world
	 * and x, y, z are read from the victim while sourceentity comes from the damage source. Every
	 * particle position below is therefore relative to the victim's values, not the attacker's.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards the accessor calls on the next line, which would otherwise be made on a null
		// entity.
		if (event != null && event.getEntity() != null) {
			// Hands the event itself to the private overload. The attacker is
			// event.getSource().m_7639_(); when that yields null, execute returns immediately, so
			// attacks without an attacker entity change nothing.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event object; it forwards every argument unchanged and
	 * supplies null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	/**
	 * The false branch holds four independent if-blocks run in order: a plain tool hit, then
	 * SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM, and each can set the flag true. The true branch
	 * holds one block that can only set it false. Nothing is returned; the only effects are
	 * capability writes, syncPlayerVariables calls and particle emissions.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// All three are dereferenced below without further checks. world needs no null test here
		// because every use of it sits behind an instanceof ServerLevel test, which is false for
		// null.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The flag is read from the attacker's capability, where every write below goes. If the capability is absent, orElse supplies a fresh
		// PlayerVariables, so the branch taken then depends on that class's default value. The
		// flag is read only once, so all four blocks under this test see the same value even after
		// an earlier block sets it.
		if ((sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UDIToolsHitAbility == false) {
			// The four disjuncts differ only in the item compared. Each requires the damage source
			// to pass m_276093_(DamageTypes.f_268464_) and the stack's m_41720_() to be
			// UPGRADEDIAMOND_SWORD_2, UPGRADEDIAMOND_PICKAXE_2, UPGRADEDIAMOND_AXE or
			// UPGRADEDIAMOND_SHOVEL. The stack is m_21205_() for a LivingEntity attacker and
			// ItemStack.f_41583_ for anything else.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) ? true : false) == true) {
				// The four nested tests together require that none of the four tools reports
				// m_41519_ on the attacker's m_36335_(), whichever tool is being used. For an
				// attacker that is not a Player each ternary yields false and its negation true,
				// so non-players pass all four tests and reach the flag write.
				if (!(sourceentity instanceof Player _plr17 ? _plr17.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) : false)) {
					if (!(sourceentity instanceof Player _plr18 ? _plr18.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) : false)) {
						if (!(sourceentity instanceof Player _plr19 ? _plr19.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) : false)) {
							if (!(sourceentity instanceof Player _plr20 ? _plr20.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) : false)) {
								{
									// The value sits in a local because the lambda below may
									// capture only effectively final locals.
									boolean _setval = true;
									// Because of ifPresent, the write does nothing for an attacker
									// without the capability, which keeps reading the
									// PlayerVariables default on every hit.
									sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.UDIToolsHitAbility = _setval;
										// Called only after the assignment and inside the same
										// lambda, so syncPlayerVariables runs only when the
										// capability is present and the new value is already
										// stored.
										capability.syncPlayerVariables(sourceentity);
									});
								}
								// Particles are emitted only on a ServerLevel. On any other
								// LevelAccessor the instanceof test fails and only the flag
								// changes. This plain hit passes UPGRADEDIAMONDPARTICLE at y +
								// 1.2, int argument 1, zero offsets and 0.1 as the last argument.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.UPGRADEDIAMONDPARTICLE.get(), x, (y + 1.2), z, (int) 1, 0, 0, 0, 0.1);
							}
						}
					}
				}
			}
			// Same damage and item test as the first block, plus EnchantmentHelper.m_44843_ for
			// SHOCKWAVE_EDGE on the same stack being non-zero. Its gate repeats the first block's
			// tests, so its flag writes store the same value, true, that the first block stores.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true) {
				// Same four m_41519_ checks as the first block, with the same pass-through for
				// attackers that are not Players.
				if (!(sourceentity instanceof Player _plr37 ? _plr37.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) : false)) {
					if (!(sourceentity instanceof Player _plr38 ? _plr38.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) : false)) {
						if (!(sourceentity instanceof Player _plr39 ? _plr39.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) : false)) {
							if (!(sourceentity instanceof Player _plr40 ? _plr40.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) : false)) {
								// The outer test only required m_44843_ != 0, but the branches
								// here match getEnchantmentLevel exactly. Levels 1, 2 and 3 map to
								// int arguments 3, 5 and 8. A stack whose getEnchantmentLevel is
								// any other value enters this block but emits nothing, and this
								// block does not write the flag.
								if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1) {
									// DAMAGE_UPGRADE_DIAMOND goes to y + 1.5, with last argument
									// 1. The three offset arguments are Mth.m_216263_ results on
									// RandomSource.m_216327_() with bounds (0.2, 0.4), (1, 0.5)
									// and (0.2, 0.4). Being calls, they are evaluated again for
									// every emission, so two hits need not pass the same offsets.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 2) {
									// Level 2 changes only the int argument, to 5. Position,
									// offsets and last argument match level 1.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3) {
									// Level 3 passes 8, the largest of the three. Levels above 3
									// fall through every branch of this chain.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								}
							}
						}
					}
				}
			}
			// Keyed on SWIFT_FLOW but otherwise built like the SHOCKWAVE_EDGE block. It runs
			// whether or not that block matched, so a stack carrying both enchantments emits both
			// sets of particles on one hit.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true) {
				// Same m_41519_ gate as the blocks above. Any one tool reporting it blocks the
				// SWIFT_FLOW emission for every tool.
				if (!(sourceentity instanceof Player _plr79 ? _plr79.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) : false)) {
					if (!(sourceentity instanceof Player _plr80 ? _plr80.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) : false)) {
						if (!(sourceentity instanceof Player _plr81 ? _plr81.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) : false)) {
							if (!(sourceentity instanceof Player _plr82 ? _plr82.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) : false)) {
								// SWIFT_FLOW emits SPEED_UPGRADE_DIAMOND with the same position,
								// offset and last arguments as SHOCKWAVE_EDGE, and the same
								// mapping: level 1 gives 3, level 2 gives 5, level 3 gives 8.
								if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 2) {
									// Level 2 passes int argument 5. As in the other blocks, the
									// flag write follows the emission and is not tied to it.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3) {
									// Level 3 passes 8. SWIFT_FLOW levels outside 1 to 3 reach no
									// branch, so they emit nothing and do not write the flag here.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								}
							}
						}
					}
				}
			}
			// The EQUILIBRIUM block has the same gate as the other enchantment blocks. Its level
			// chain runs from 1 to 5, and every level emits both SPEED_UPGRADE_DIAMOND and
			// DAMAGE_UPGRADE_DIAMOND.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()
							&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_) != 0) ? true : false) == true) {
				// Same m_41519_ gate as the other blocks. Only Player attackers can be stopped by
				// it.
				if (!(sourceentity instanceof Player _plr121 ? _plr121.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) : false)) {
					if (!(sourceentity instanceof Player _plr122 ? _plr122.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) : false)) {
						if (!(sourceentity instanceof Player _plr123 ? _plr123.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) : false)) {
							if (!(sourceentity instanceof Player _plr124 ? _plr124.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) : false)) {
								// Worked mapping: for levels 1 to 4 each of the two calls passes
								// an int argument equal to the level. Level 5 reuses 4, so levels
								// 4 and 5 produce identical calls. At level 3, for example, there
								// are two m_8767_ calls with 3 each.
								if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1) {
									// The speed emission comes before the damage emission. Each
									// has its own ServerLevel test, so on a non-server level
									// neither call runs, but the flag is still set.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2) {
									// Level 2 passes 2 to both calls.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3) {
									// Level 3 passes 3 to both calls, unlike the 8 that
									// SHOCKWAVE_EDGE and SWIFT_FLOW use at that level.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4) {
									// Level 4 passes 4 to both calls.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								} else if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5) {
									// Level 5 passes 4, the same as level 4. No EQUILIBRIUM level
									// above 5 has a branch.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), x, (y + 1.5), z, (int) 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
									{
										boolean _setval = true;
										sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UDIToolsHitAbility = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Reached only while the flag read at the top is true. The damage and item test
			// matches the first block of the false branch exactly, so a hit with any other item or
			// damage leaves the flag true.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()) ? true : false) == true) {
				// Unlike the false branch, this test uses instanceof Player && ..., so every
				// disjunct is false for a non-player and this code never clears a non-player's
				// flag. For a Player, one tool reporting m_41519_ is enough, whichever tool is
				// used. Example: a hit with the axe while only the sword reports it still clears
				// the flag.
				if (((sourceentity instanceof Player _plr187 && _plr187.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get())) || (sourceentity instanceof Player _plr188 && _plr188.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()))
						|| (sourceentity instanceof Player _plr189 && _plr189.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get())) || (sourceentity instanceof Player _plr190 && _plr190.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get())))) {
					{
						// Writing false sends the attacker's next hit into the false branch, where
						// the flag can be set true again once none of the four tools reports
						// m_41519_. No particles are emitted on this path.
						boolean _setval = false;
						// As in the false branch, the write and the sync happen only when the
						// attacker has the capability.
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UDIToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
