/*
 * Adds a bonus hit when a living attacker strikes with one of four upgraded netherite tools, on
 * top of the hit that raised the hurt event. onEntityAttacked passes the hurt entity, its level
 * and the attacker to the private execute. That method picks exactly one branch: the first of
 * three ability enchantments present on the held stack, resolved by its level, or a base ability
 * when none is present. A branch that fires puts one cooldown on all four tools for a player
 * attacker, clears the target's invulnerability timer and deals a fixed amount through a source
 * with no attacker. For a player, that shared cooldown is the gate: while any of the four tools is
 * cooling down, no branch fires.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpgradeNetheriteHitAbilityHelperProcedure {
	/**
	 * Runs for every hurt entity, including the target of each bonus hit this class deals, because
	 * m_6469_ in execute raises this event again.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from m_7639_ on the event's damage source. It can be null, and
			// then execute stops at its first check.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event and runs the same
	 * logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Decides in this order: the held tool, then the cooldown-or-enchantment gate, then the first
	 * present enchantment among SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM, then that
	 * enchantment's level; the branches exclude each other, so at most one bonus hit fires per
	 * call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null target or attacker ends the call with no effect; nothing below checks for null
		// again.
		if (entity == null || sourceentity == null)
			return;
		// Only the four upgraded netherite tools, read from the stack returned by m_21205_,
		// qualify. An attacker that is not a LivingEntity is tested against ItemStack.f_41583_,
		// which matches none of them, so nothing happens.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()) {
			// The gate is true when any of the four tools is cooling down or the stack carries any
			// of the three enchantments. A player mid-cooldown with an unenchanted tool therefore
			// enters the enchanted branches, finds none present and gets nothing, which is how the
			// cooldown also blocks the base ability in the else branch.
			if ((((sourceentity instanceof Player _plrCldCheck12 ? _plrCldCheck12.m_36335_()
					.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get())) : false)
					|| ((sourceentity instanceof Player _plrCldCheck13 ? _plrCldCheck13.m_36335_()
							.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get())) : false)
							|| ((sourceentity instanceof Player _plrCldCheck14 ? _plrCldCheck14.m_36335_()
									.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get())) : false)
									|| ((sourceentity instanceof Player _plrCldCheck15 ? _plrCldCheck15.m_36335_()
											.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get())) : false)
											|| ((EnchantmentHelper.m_44843_(
													ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
													(sourceentity instanceof LivingEntity _livEnt13
															? _livEnt13.m_21205_()
															: ItemStack.f_41583_)) != 0)
													|| ((EnchantmentHelper.m_44843_(
															ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
															(sourceentity instanceof LivingEntity _livEnt41
																	? _livEnt41.m_21205_()
																	: ItemStack.f_41583_)) != 0)
															|| (EnchantmentHelper
																	.m_44843_(
																			ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM
																					.get(),
																			(sourceentity instanceof LivingEntity _livEnt69
																					? _livEnt69.m_21205_()
																					: ItemStack.f_41583_)) != 0))))))))) {
				// SHOCKWAVE_EDGE takes precedence: if it is present, SWIFT_FLOW and EQUILIBRIUM on
				// the same stack are never checked, even when its own level matches no branch.
				if ((EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
						(sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)) != 0)) {
					// Each level test repeats the four-tool cooldown test, so an enchanted tool
					// still does nothing while any tool is cooling down. Only levels 1 to 3 are
					// matched; level 4 or above falls through every test and gives neither bonus
					// nor cooldown. Presence above is read through EnchantmentHelper, the level
					// here through the stack's own getEnchantmentLevel.
					if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 1
							&& !((sourceentity instanceof Player _plrCldCheck23
									? _plrCldCheck23.m_36335_()
											.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
									: false)
									|| (sourceentity instanceof Player _plrCldCheck24
											? _plrCldCheck24.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck25
											? _plrCldCheck25.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck26
											? _plrCldCheck26.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
											: false))) {
						// The cooldown goes on all four tools, so switching to another upgraded
						// tool does not skip it. A non-player attacker gets no cooldown and fails
						// no cooldown test, so its bonus fires on each qualifying hit.
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 400);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 400);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 400);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 400);
						// The source carries only a damage type and no attacker entity. This keeps
						// the re-entered handler from treating this hit as another tool hit.
						// The target is still in the invulnerable window of the hit that raised this event,
						// which would cut the bonus by that hit's damage: the bonus is a hit of its own.
						entity.f_19802_ = 0;
						// SHOCKWAVE_EDGE damage rises by 5 per level, 25, 30 and 35, all with the
						// same 400-tick cooldown, which at 20 ticks a second is 20 seconds.
						entity.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)),
								25);
					} else {
						// Reached when the level is not 1 or a cooldown is running; with a
						// cooldown running every level test in this chain fails, so it ends
						// without effect.
						if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 2
								&& !((sourceentity instanceof Player _plrCldCheck53
										? _plrCldCheck53.m_36335_()
												.m_41519_(
														(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
										: false)
										|| (sourceentity instanceof Player _plrCldCheck54
												? _plrCldCheck54.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck55
												? _plrCldCheck55.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck56
												? _plrCldCheck56.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																		.get()))
												: false))) {
							// Level 2 keeps the 400-tick cooldown of level 1; only the damage
							// changes.
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 400);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 400);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 400);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 400);
							entity.f_19802_ = 0;
							// 30 at level 2, five more than level 1.
							entity.m_6469_(
									new DamageSource(world.m_9598_()
											.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									30);
						} else {
							// Last SHOCKWAVE_EDGE test; if it fails, the call ends with no bonus
							// and no cooldown.
							if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
									: ItemStack.f_41583_)
											.getEnchantmentLevel(
													(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 3
									&& !((sourceentity instanceof Player _plrCldCheck83 ? _plrCldCheck83.m_36335_()
											.m_41519_(
													(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
											: false)
											|| (sourceentity instanceof Player _plrCldCheck84
													? _plrCldCheck84.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck85
													? _plrCldCheck85.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck86
													? _plrCldCheck86.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
													: false))) {
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 400);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 400);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 400);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 400);
								entity.f_19802_ = 0;
								// 35 at level 3, the highest bonus in this class and 15 above the
								// base ability's 20.
								entity.m_6469_(
										new DamageSource(world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										35);
							}
						}
					}
				} else if ((EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
						(sourceentity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21205_() : ItemStack.f_41583_)) != 0)) {
					// SWIFT_FLOW is read only when SHOCKWAVE_EDGE is absent. Its levels keep the
					// damage at 20 and shorten the shared cooldown instead: 280, 160 and 60 ticks
					// for levels 1, 2 and 3, against 400 for the base ability.
					if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 1
							&& !((sourceentity instanceof Player _plrCldCheck46
									? _plrCldCheck46.m_36335_()
											.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
									: false)
									|| (sourceentity instanceof Player _plrCldCheck47
											? _plrCldCheck47.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck48
											? _plrCldCheck48.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck49
											? _plrCldCheck49.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
											: false))) {
						// 280 ticks is 14 seconds, 120 ticks shorter than the base ability.
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 280);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 280);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 280);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 280);
						entity.f_19802_ = 0;
						// Same 20 as the base ability; SWIFT_FLOW gives no extra damage, only a
						// shorter cooldown.
						entity.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)),
								20);
					} else {
						// Only levels 1 to 3 are matched here as well; a higher SWIFT_FLOW level
						// gives no bonus and no cooldown.
						if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 2
								&& !((sourceentity instanceof Player _plrCldCheck65
										? _plrCldCheck65.m_36335_()
												.m_41519_(
														(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
										: false)
										|| (sourceentity instanceof Player _plrCldCheck66
												? _plrCldCheck66.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck67
												? _plrCldCheck67.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck68
												? _plrCldCheck68.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																		.get()))
												: false))) {
							// Level 2 cuts the cooldown to 160 ticks, 8 seconds.
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 160);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 160);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 160);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 160);
							entity.f_19802_ = 0;
							entity.m_6469_(
									new DamageSource(world.m_9598_()
											.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									20);
						} else {
							// Level 3 carries the shortest cooldown in this class.
							if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
									: ItemStack.f_41583_)
											.getEnchantmentLevel(
													(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 3
									&& !((sourceentity instanceof Player _plrCldCheck77 ? _plrCldCheck77.m_36335_()
											.m_41519_(
													(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
											: false)
											|| (sourceentity instanceof Player _plrCldCheck78
													? _plrCldCheck78.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck79
													? _plrCldCheck79.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck80
													? _plrCldCheck80.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
													: false))) {
								// 60 ticks is 3 seconds, so at level 3 a player can trigger the
								// bonus once every 3 seconds.
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 60);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 60);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 60);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 60);
								entity.f_19802_ = 0;
								// Still 20; the SWIFT_FLOW level changes only the cooldown.
								entity.m_6469_(new DamageSource(
										world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										20);
							}
						}
					}
				} else if ((EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
						(sourceentity instanceof LivingEntity _livEnt62 ? _livEnt62.m_21205_() : ItemStack.f_41583_)) != 0)) {
					// EQUILIBRIUM is reached only when neither SHOCKWAVE_EDGE nor SWIFT_FLOW is
					// present, and it is the only enchantment with five matched levels. Each level
					// lowers the cooldown by 32 ticks from 368 and raises the damage by 1.6 from
					// 21.6, ending at 240 ticks and 28 at level 5.
					if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 1
							&& !((sourceentity instanceof Player _plrCldCheck100
									? _plrCldCheck100.m_36335_()
											.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
									: false)
									|| (sourceentity instanceof Player _plrCldCheck101
											? _plrCldCheck101.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck102
											? _plrCldCheck102.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()))
											: false)
									|| (sourceentity instanceof Player _plrCldCheck103
											? _plrCldCheck103.m_36335_()
													.m_41519_(
															(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
											: false))) {
						// Level 1 cooldown of 368 ticks, 32 less than the base 400.
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 368);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 368);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 368);
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 368);
						entity.f_19802_ = 0;
						// The float literal carries the fractional amount; the whole-number
						// amounts in other branches are int values widened to float for m_6469_.
						entity.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)),
								21.6F);
					} else {
						// Level 2 repeats the same four-tool cooldown test as every other level
						// test.
						if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 2
								&& !((sourceentity instanceof Player _plrCldCheck119
										? _plrCldCheck119.m_36335_()
												.m_41519_(
														(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
										: false)
										|| (sourceentity instanceof Player _plrCldCheck120
												? _plrCldCheck120.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck121
												? _plrCldCheck121.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																		.get()))
												: false)
										|| (sourceentity instanceof Player _plrCldCheck122
												? _plrCldCheck122.m_36335_()
														.m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																		.get()))
												: false))) {
							// 336 ticks, which is 16.8 seconds.
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 336);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 336);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 336);
							if (sourceentity instanceof Player _player)
								_player.m_36335_()
										.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 336);
							entity.f_19802_ = 0;
							// 23.2, which is 1.6 above level 1.
							entity.m_6469_(
									new DamageSource(world.m_9598_()
											.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									23.2F);
						} else {
							// Worked case for level 3: a player with no tool cooling down puts 304
							// ticks on all four tools and deals 24.8, that is 368 minus 2 times
							// 32, and 21.6 plus 2 times 1.6.
							if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
									: ItemStack.f_41583_)
											.getEnchantmentLevel(
													(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 3
									&& !((sourceentity instanceof Player _plrCldCheck138 ? _plrCldCheck138.m_36335_()
											.m_41519_(
													(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
											: false)
											|| (sourceentity instanceof Player _plrCldCheck139
													? _plrCldCheck139.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck140
													? _plrCldCheck140.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																	.get()))
													: false)
											|| (sourceentity instanceof Player _plrCldCheck141
													? _plrCldCheck141.m_36335_()
															.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																	.get()))
													: false))) {
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 304);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 304);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 304);
								if (sourceentity instanceof Player _player)
									_player.m_36335_()
											.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 304);
								entity.f_19802_ = 0;
								entity.m_6469_(
										new DamageSource(world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										24.8F);
							} else {
								// Level 4 gives 272 ticks and 26.4 damage, one more step of 32 and
								// 1.6.
								if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
										: ItemStack.f_41583_)
												.getEnchantmentLevel(
														(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 4
										&& !((sourceentity instanceof Player _plrCldCheck157 ? _plrCldCheck157.m_36335_()
												.m_41519_(
														(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()))
												: false)
												|| (sourceentity instanceof Player _plrCldCheck158
														? _plrCldCheck158.m_36335_().m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																		.get()))
														: false)
												|| (sourceentity instanceof Player _plrCldCheck159
														? _plrCldCheck159.m_36335_()
																.m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																		.get()))
														: false)
												|| (sourceentity instanceof Player _plrCldCheck160
														? _plrCldCheck160.m_36335_().m_41519_(
																(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																		.get()))
														: false))) {
									if (sourceentity instanceof Player _player)
										_player.m_36335_()
												.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 272);
									if (sourceentity instanceof Player _player)
										_player.m_36335_().m_41524_(
												ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 272);
									if (sourceentity instanceof Player _player)
										_player.m_36335_()
												.m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 272);
									if (sourceentity instanceof Player _player)
										_player.m_36335_().m_41524_(
												ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 272);
									entity.f_19802_ = 0;
									entity.m_6469_(
											new DamageSource(world.m_9598_()
													.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
											26.4F);
								} else {
									// Level 5 is the last matched EQUILIBRIUM level; at level 6 or
									// above the chain ends with no bonus and no cooldown.
									if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
											: ItemStack.f_41583_)
													.getEnchantmentLevel(
															(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 5
											&& !((sourceentity instanceof Player _plrCldCheck176
													? _plrCldCheck176.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD
															.get()))
													: false)
													|| (sourceentity instanceof Player _plrCldCheck177
															? _plrCldCheck177.m_36335_().m_41519_(
																	(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE
																			.get()))
															: false)
													|| (sourceentity instanceof Player _plrCldCheck178
															? _plrCldCheck178.m_36335_().m_41519_(
																	(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE
																			.get()))
															: false)
													|| (sourceentity instanceof Player _plrCldCheck179
															? _plrCldCheck179.m_36335_().m_41519_(
																	(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL
																			.get()))
															: false))) {
										if (sourceentity instanceof Player _player)
											_player.m_36335_().m_41524_(
													ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 240);
										if (sourceentity instanceof Player _player)
											_player.m_36335_().m_41524_(
													ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 240);
										if (sourceentity instanceof Player _player)
											_player.m_36335_().m_41524_(
													ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 240);
										if (sourceentity instanceof Player _player)
											_player.m_36335_().m_41524_(
													ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 240);
										entity.f_19802_ = 0;
										// 28 at level 5, the highest EQUILIBRIUM bonus but still
										// below the 35 of SHOCKWAVE_EDGE at level 3.
										entity.m_6469_(new DamageSource(
												world.m_9598_()
														.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
												28);
									}
								}
							}
						}
					}
				}
			} else {
				// No cooldown running and no ability enchantment: base hit ability
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 400);
				// The base ability uses the same 400-tick cooldown as every SHOCKWAVE_EDGE level,
				// and it sets it on all four tools just as the enchanted branches do.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get(), 400);
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), 400);
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get(), 400);
				// Cleared here too, right before m_6469_, as in each enchanted branch.
				entity.f_19802_ = 0;
				// A flat 20 with no enchantment; the enchanted branches range from 20 up to 35.
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						20);
			}
		}
	}
}
