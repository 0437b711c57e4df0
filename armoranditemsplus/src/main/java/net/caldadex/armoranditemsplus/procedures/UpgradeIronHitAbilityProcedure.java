/*
 * Reacts to each LivingAttackEvent it receives by testing whether the attacker holds one of four
 * upgraded iron tools, then either arms or clears a boolean UITToolsHitAbility kept in the
 * attacker's PLAYER_VARIABLES_CAPABILITY. onEntityAttacked takes the level, the attacked entity's
 * coordinates, the damage source and its m_7639_() entity from the event and hands them to the
 * private execute; the public seven-argument execute reaches the same logic without an event.
 * While the flag is false, four blocks run in sequence: a base block, then one each for the
 * SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM enchantments on the held stack, all gated by the same
 * m_41519_ checks on the four items. While the flag is true, the only action is clearing it once
 * any of those item checks passes. That flag is the only state, and it carries from one attack to
 * the next.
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
public class UpgradeIronHitAbilityProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        // Only the event and its entity are checked here; a null result from
        // event.getSource().m_7639_() is passed through and stopped by the guard at the top of the
        // private execute.
        if (event != null && event.getEntity() != null) {
            // Passing the event as the first argument selects the private eight-parameter
            // overload. The coordinates come from the attacked entity, so every particle burst
            // appears at the target, while sourceentity, the attacker, owns the flag. The event
            // object is only carried along; the private execute never reads it.
            execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
        }
    }

    /**
     * Callers must keep the same roles as the event handler: entity is the one being hit and
     * sourceentity the one whose capability holds the flag and whose held stack is tested. The
     * null event it forwards is never read.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
        execute(null, world, x, y, z, damagesource, entity, sourceentity);
    }

    /**
     * The flag is read once, before any block runs, so within one call the later enchantment
     * blocks still follow the false branch even after the base block has set the flag true; the
     * true branch can only run on a later attack. Every block uses the same attacker test: the
     * source passes m_276093_(DamageTypes.f_268464_) and the m_21205_() stack of a LivingEntity
     * attacker is UP_IRON_SWORD, UPIRONPICKAXE, UP_IRON_AXE or UP_IRON_SHOVEL. A non-living
     * attacker is tested with ItemStack.f_41583_ instead.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
        // If any of the three is null, the call ends with no flag change and no particles.
        if (damagesource == null || entity == null || sourceentity == null)
            return;
        // The flag is read from the attacker's capability, where every write below goes. If the
        // attacker has no such capability, a new PlayerVariables
        // instance supplies the value, so that instance's initial UITToolsHitAbility decides which
        // branch runs.
        if ((sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UITToolsHitAbility == false) {
            // Base arming step, which needs no enchantment. The four OR'd clauses each yield 1 or
            // 0 and together reduce to one test: an allowed damage source and one of the four
            // items held. After that, all four m_41519_ checks must be false. For a non-Player
            // attacker each of those ternaries yields false, so its negation is true and only the
            // item test matters. Example: a Player holding UP_IRON_AXE, with none of the four
            // items passing m_41519_, gets the flag set and one particle burst.
            if ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()) ? 1 : 0) == 1
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()) ? 1 : 0) == 1)
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()) ? 1 : 0) == 1)
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get()) ? 1 : 0) == 1))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) : false))) {
                {
                    // _setval is a separate, effectively final local because a Java lambda can
                    // only capture such variables; every flag write below uses the same pattern.
                    boolean _setval = true;
                    // ifPresent writes only into a capability the attacker really has. If it has
                    // none, the read at the top fell back to a new PlayerVariables and nothing is
                    // stored here, so the same test repeats on every later attack.
                    sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.UITToolsHitAbility = _setval;
                        // The sync sits inside the lambda after the assignment, so it runs only
                        // when a capability exists and always sees the new value.
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
                // Particles need world to be a ServerLevel, but the flag write above happens
                // either way, so on any other LevelAccessor the ability is still armed, just
                // without particles. This burst sits 1.2 above y, with 1 as the fifth argument,
                // zeroed offset arguments and 0.1 last, unlike the enchantment bursts at 1.5.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.UPGRADE_IRON_PARTICLE.get(), x, (y + 1.2), z, 1, 0, 0, 0, 0.1);
            }
            // This block has the same item, damage source and m_41519_ tests as the base block,
            // plus a non-zero EnchantmentHelper.m_44843_ for SHOCKWAVE_EDGE on the held stack. So
            // it can only pass when the base block also passed in this call; the flag is then
            // already true, and the writes below set the same value again while adding this
            // enchantment's own particles.
            if (((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) : false))) {
                // The exact level picks the burst size: level 1 gives 3, level 2 gives 5 and level
                // 3 gives 8 as the fifth particle argument. The level is read with
                // getEnchantmentLevel rather than the m_44843_ used in the gate. Any result
                // outside 1 to 3 matches no branch, so a level 4 stack, for example, passes the
                // gate above but spawns nothing in this block.
                if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 1) {
                    // The three offset arguments come from Mth.m_216263_ with ranges written as
                    // (0.2, 0.4), (1, 0.5) and (0.2, 0.4). Each is computed again, with its own
                    // RandomSource.m_216327_() call, every time this line runs. The last argument
                    // is 1.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // Same write-and-sync as the base block; the flag stays true.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 2) {
                    // Level 2 matches level 1 except that the fifth argument is 5.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // Same true write as the other levels, so the level only affects the
                        // particles, never the flag.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get())) == 3) {
                    // Level 3 is the highest handled for SHOCKWAVE_EDGE; its fifth argument is 8.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
            // This block is independent of the SHOCKWAVE_EDGE block. A stack carrying both
            // enchantments passes both gates, so one hit can spawn a DAMAGEUPGRADEIRONPARTICLE
            // burst and a SPEED_UPGRADEIRON burst together. The gate is the same as before, with
            // SWIFT_FLOW in place of SHOCKWAVE_EDGE.
            if (((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) : false))) {
                // Same level-to-size mapping as SHOCKWAVE_EDGE (1 to 3, 2 to 5, 3 to 8), but with
                // SPEED_UPGRADEIRON particles. Levels outside 1 to 3 spawn nothing here.
                if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 1) {
                    // Same position, offset formulas and last argument as the SHOCKWAVE_EDGE
                    // bursts; only the particle type differs.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // The flag write here changes nothing new, because the base block already
                        // set true under a weaker condition.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 2) {
                    // Level 2 gives a fifth argument of 5.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get())) == 3) {
                    // Level 3 gives a fifth argument of 8, the highest SWIFT_FLOW level handled.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
            // EQUILIBRIUM is handled for levels 1 to 5 instead of 1 to 3. Each level spawns two
            // bursts, one SPEED_UPGRADEIRON and one DAMAGEUPGRADEIRONPARTICLE, at the same spot.
            // The gate is otherwise identical to the two blocks before it.
            if (((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1)
                    || ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) ? 1 : 0) == 1))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())) : false))
                    && (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) : false))) {
                // Here the fifth argument follows the level up to 4 and then stops: levels 1, 2,
                // 3, 4 and 5 give 1, 2, 3, 4 and 4. A level 5 stack therefore spawns the same
                // bursts as level 4, and a level 6 or higher stack matches no branch at all.
                if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 1) {
                    // At level 1 each type gets a fifth argument of 1, smaller than the
                    // single-type bursts of the other enchantments.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    // Both calls share the position and offset formulas, but each runs its own
                    // Mth.m_216263_ calls, so the two bursts get separately computed offsets.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 2) {
                    // Level 2 gives a fifth argument of 2 to both particle types.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 3) {
                    // Level 3 gives a fifth argument of 3 to both particle types.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 4) {
                    // Level 4 gives a fifth argument of 4 to both particle types.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get())) == 5) {
                    // Level 5 repeats level 4's arguments exactly; only the branch condition
                    // differs.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), x, (y + 1.5), z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UITToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
        } else {
            // the ability was already used: clear the flag once the attacker's tool is on cooldown
            if ((((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()) ? 1 : 0) == 1
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()) ? 1 : 0) == 1)
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()) ? 1 : 0) == 1)
                    || (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get()) ? 1 : 0) == 1))
                    && ((sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())) : false)
                    || (sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())) : false)
                    || (sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())) : false)
                    || (sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) : false))) {
                {
                    // Clearing needs the same damage source and held-item test as arming, but for
                    // a Player any one of the four m_41519_ checks passing is enough, whichever
                    // tool is held. For example, holding UP_IRON_SWORD while only UP_IRON_SHOVEL
                    // passes still clears the flag. For a non-Player attacker every ternary yields
                    // false, so this branch never clears its flag.
                    boolean _setval = false;
                    // Only the flag is reset, with no particles on this path. After the sync, the
                    // next qualifying attack takes the false branch and can arm the flag again
                    // once all four m_41519_ checks fail.
                    sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.UITToolsHitAbility = _setval;
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
            }
        }
    }
}
