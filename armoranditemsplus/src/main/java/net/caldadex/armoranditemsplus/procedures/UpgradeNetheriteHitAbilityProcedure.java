/*
 * Tracks a per-attacker boolean, UNETHITAbility, held in the mod's PLAYER_VARIABLES_CAPABILITY,
 * and emits particles at the attacked entity's position on every living-entity attack event.
 * onEntityAttacked passes the event's target, that target's coordinates, the damage source and the
 * entity from the source's m_7639_ to the private execute. execute reads the flag once and takes
 * one of two paths. When the read value is false, a qualifying hit sets the flag to true, and
 * three sequential enchantment checks add bursts sized by enchantment level. When it is true, a
 * qualifying hit on which at least one of four m_41519_ checks holds sets it back to false.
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
public class UpgradeNetheriteHitAbilityProcedure {
	/**
	 * Forge calls this for each LivingAttackEvent. The code here only reads the event; it never
	 * cancels it or changes its damage.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Stops before execute when there is no event or no attacked entity, because the world and
		// every coordinate below are read from that entity.
		if (event == null || event.getEntity() == null)
			return;
		// The coordinates come from the attacked entity (m_20185_, m_20186_, m_20189_), so every
		// particle appears above the target. The flag is read from and written to the entity that
		// m_7639_ returns for the source. Passing the event first selects the private overload.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
				event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource,
			Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	/**
	 * Runs once per attack. When the attacker's UNETHITAbility is false, each hit that
	 * meets the tool and cooldown rule sets the attacker's flag to true and sends particles. When
	 * it is true, a hit with one of the tools while any of the four is on cooldown sets the
	 * attacker's flag back to false. An entity lacking the capability is judged by a freshly built
	 * PlayerVariables.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Any null among source, target or attacker ends the call with no flag change and no
		// particles. For instance, when m_7639_ returns null for the event's source, the hit is
		// ignored.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The ability flag is read from the attacker, where it is written
		if ((sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UNETHITAbility == false) {
			// Each of the four terms checks that the source is of type DamageTypes.f_268464_ and
			// that m_41720_ of the attacker's m_21205_ stack is one mod item. A non-living
			// attacker uses ItemStack.f_41583_ instead. The ternary wraps the whole && expression,
			// so each term becomes 1 or 0 and is compared with 1. The four trailing negated checks
			// pass for a non-Player attacker, since the failed instanceof becomes true under the
			// negation; only a Player can be held back by m_41519_.
			if (((damagesource
					.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
							? livingSource.m_21205_()
							: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
							? 1
							: 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get() ? 1
											: 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
											.get() ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get() ? 1 : 0) == 1)
					&& !(sourceentity instanceof Player _plr0 && _plr0.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
					&& !(sourceentity instanceof Player _plr1 && _plr1.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()))
					&& !(sourceentity instanceof Player _plr2 && _plr2.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
					&& !(sourceentity instanceof Player _plr3 && _plr3.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()))) {
				{
					// Copied into a local before the lambda, which can capture only effectively
					// final values. Every flag write below follows the same pattern.
					boolean _setval = true;
					// ifPresent makes this a no-op for an entity without the capability. For such
					// an attacker the flag is never stored, even though the read at the top judged
					// it by a fresh PlayerVariables.
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UNETHITAbility = _setval;
								// Each write is followed immediately by syncPlayerVariables on the
								// same attacker. When several of the blocks below fire on one hit,
								// this write and sync pair repeats once per block with the same
								// true value.
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// Particles are emitted only when the accessor is a ServerLevel; on any other
				// LevelAccessor the flag still changes but nothing is shown. This burst sits 1.2
				// above the target's y and passes the integer 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.UPGRADE_NETHERITE_PARTICLE.get(), x, y + 1.2, z, 1,
							0.0, 0.0, 0.0, 0.1);
			}
			// This block and the two after it are plain sequential ifs inside the branch chosen by
			// the single flag read, so the true written above does not skip them. For example, a
			// sword with SHOCKWAVE_EDGE 2 and SWIFT_FLOW 1 that passes the gate emits the 1.2-high
			// burst, a DAMAGE burst with 5 and a SPEED burst with 3 on one hit. The condition is
			// the same gate plus a nonzero EnchantmentHelper.m_44843_ for SHOCKWAVE_EDGE, so it
			// can fire only when the first block did.
			if (((damagesource
					.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
							? livingSource.m_21205_()
							: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
							sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
											.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& !(sourceentity instanceof Player _plr1 && _plr1.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
					&& !(sourceentity instanceof Player _plr2 && _plr2.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()))
					&& !(sourceentity instanceof Player _plr3 && _plr3.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
					&& !(sourceentity instanceof Player _plr4 && _plr4.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()))) {
				// The outer test needed only a nonzero m_44843_ result. Here the stack's
				// getEnchantmentLevel picks the integer passed with the DAMAGE particle: 1 gives
				// 3, 2 gives 5 and 3 gives 8. Any other value matches no branch, so this block
				// emits nothing and the flag keeps the value the first block wrote.
				if ((sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
						: ItemStack.f_41583_)
								.getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1) {
					// The three doubles after the integer each come from Mth.m_216263_ with a new
					// RandomSource.m_216327_() per call, so they vary from hit to hit. The height
					// is 1.5 above the target's y, higher than the 1.2 used by the first block.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						// Writes true again. If the capability is present, the first block already
						// stored true, so this only repeats the write and the sync.
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE
														.get()) == 2) {
					// Level 2 uses the same particle type, height and random doubles as level 1,
					// but passes 5 instead of 3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
						: ItemStack.f_41583_)
								.getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3) {
					// Level 3 passes 8, the largest of the three. Levels above 3 reach no branch
					// here.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				}
			}
			// Same structure as the SHOCKWAVE_EDGE block, but keyed on SWIFT_FLOW and emitting
			// SPEED_UPGRADE_NETHERITE. It runs whether or not the block above fired, so a tool
			// carrying both enchantments produces both bursts on one hit.
			if (((damagesource
					.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
							? livingSource.m_21205_()
							: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
							sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
											.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
											sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
											.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
											sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& !(sourceentity instanceof Player _plr1 && _plr1.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
					&& !(sourceentity instanceof Player _plr2 && _plr2.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()))
					&& !(sourceentity instanceof Player _plr3 && _plr3.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
					&& !(sourceentity instanceof Player _plr4 && _plr4.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()))) {
				// The SWIFT_FLOW level picks the integer passed with the SPEED particle in the
				// same way: 1 gives 3, 2 gives 5, 3 gives 8. Other levels emit nothing and leave
				// the flag as the first block set it.
				if ((sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
						: ItemStack.f_41583_)
								.getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1) {
					// Uses the same 1.5 height and the same kind of random doubles as the DAMAGE
					// bursts, so both kinds gather at one point above the target when both
					// enchantments are present.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW
														.get()) == 2) {
					// Level 2 passes 5 with the SPEED particle.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
						: ItemStack.f_41583_)
								.getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3) {
					// Level 3 passes 8. Higher SWIFT_FLOW levels fall through with no particles.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				}
			}
			// The EQUILIBRIUM block uses the same tool gate and m_41519_ checks, adding a nonzero
			// m_44843_ test for EQUILIBRIUM. Unlike the two blocks above, its inner chain handles
			// five levels rather than three.
			if (((damagesource
					.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
							? livingSource.m_21205_()
							: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
					&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
							sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
									: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
											.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource
							.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
									? livingSource.m_21205_()
									: ItemStack.f_41583_)
									.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()
									&& EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
											sourceentity instanceof LivingEntity livingSource
													? livingSource.m_21205_()
													: ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& !(sourceentity instanceof Player _plr1 && _plr1.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
					&& !(sourceentity instanceof Player _plr2 && _plr2.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()))
					&& !(sourceentity instanceof Player _plr3 && _plr3.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
					&& !(sourceentity instanceof Player _plr4 && _plr4.m_36335_()
							.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()))) {
				// Each EQUILIBRIUM level emits two bursts, SPEED then DAMAGE, with equal integers:
				// level 1 passes 1 and 1, level 2 passes 2 and 2, level 3 passes 3 and 3, and
				// levels 4 and 5 both pass 4 and 4. The summed integers per hit therefore run 2,
				// 4, 6, 8, 8. Levels outside 1 to 5 emit nothing here.
				if ((sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
						: ItemStack.f_41583_)
								.getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1) {
					// The ServerLevel test repeats for each of the two emissions. Both tests
					// resolve the same way because world does not change between them.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					// Second burst of the pair, at the same point. Its random doubles are drawn
					// separately, so the two bursts need not share them.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z, 1,
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2) {
					// Level 2 passes 2 to each of the two emissions.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z, 2,
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3) {
					// Level 3 passes 3 to each emission.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z, 3,
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4) {
					// Level 4 passes 4 to each emission.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z, 4,
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if (
						(sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5) {
					// Level 5 passes the same 4 to both emissions as level 4, so the two levels
					// emit identical bursts.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), x, y + 1.5, z,
								4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), x, y + 1.5, z, 4,
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4),
								Mth.m_216263_(RandomSource.m_216327_(), 1.0, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UNETHITAbility = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				}
			}
		} else if (((damagesource
				.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
						? livingSource.m_21205_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
						? 1
						: 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_)
						&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
										.get()
										? 1
										: 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_)
						&& (sourceentity instanceof LivingEntity livingSource ? livingSource.m_21205_()
								: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()
										? 1
										: 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity livingSource
						? livingSource.m_21205_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()
								? 1
								: 0) == 1)
				&& (sourceentity instanceof Player _plr1 && _plr1.m_36335_()
						.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get())
						|| sourceentity instanceof Player _plr2 && _plr2.m_36335_()
								.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get())
						|| sourceentity instanceof Player _plr3 && _plr3.m_36335_()
								.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get())
						|| sourceentity instanceof Player _plr4 && _plr4.m_36335_()
								.m_41519_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()))) {
			// Any upgraded netherite tool on cooldown clears the ability flag
			{
				// Reached only when the flag read at the top was true. The hit must pass the same
				// tool gate, and at least one of the four m_41519_ checks must hold, which
				// requires a Player attacker. A true flag with none of the four items passing that
				// check, or a hit with any other item, leaves the flag true and emits nothing.
				boolean _setval = false;
				// Writes false and syncs. As in the true path, an attacker without the capability
				// is left unchanged.
				sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UNETHITAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
	}
}
