/*
 * Reacts to every living-entity attack by checking whether the attacker dealt damage type
 * f_268464_ while holding one of four upgraded golden tools, and drives a per-attacker
 * UGToolsHitAbility flag kept in the PLAYER_VARIABLES_CAPABILITY capability. The Forge handler
 * onEntityAttacked takes the attacked entity's level and position and the attacker from the event
 * and passes them to the private execute, which the public overload also reaches with a null
 * event. While the flag is false and no player cooldown on the four tools is running, a qualifying
 * hit sets the flag, syncs it and spawns particles above the attacked entity, with extra particles
 * scaled by the SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM levels. While the flag is true, a
 * player's qualifying hit made during any of those cooldowns clears it again.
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
public class UpgradeGoldenAbilityHitProcedure {
    /**
     * Each LivingAttackEvent that reaches this handler is only read, never cancelled or changed,
     * so the attack goes ahead whatever the ability code decides. The attacked entity is passed as
     * entity and the attacker as sourceentity, matching the parameter order of execute.
     */
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        // This guards the entity before its level and coordinates are read below.
        if (event == null || event.getEntity() == null)
            return;
        // The attacked entity's level and position become the particle origin. The attacker is
        // taken from m_7639_ on the source, and a null result there ends the call at the first
        // check in execute.
        execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(),
                event.getEntity(), event.getSource().m_7639_());
    }

    /**
     * This is the entry point for callers that have no event. It delegates with the event set to
     * null.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
        // The coordinates come from the caller rather than from entity, so particles appear
        // wherever x, y and z point, for example 1 block above y for the first spawn and 1.5 above
        // it for the enchantment spawns.
        execute(null, world, x, y, z, damagesource, entity, sourceentity);
    }

    /**
     * This sets UGToolsHitAbility on the attacker and spawns particles at (x, y, z) when a hit of
     * type f_268464_ is made with one of the upgraded golden tools. Only the final branch ever
     * clears the flag.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity,
            Entity sourceentity) {
        // Any missing part, such as a hit with no m_7639_ entity, makes the whole call do nothing.
        if (damagesource == null || entity == null || sourceentity == null)
            return;
        // The gate reads UGToolsHitAbility from the attacker, whose UGToolsHitAbility is written
        // below. If the attacker lacks the capability, a
        // freshly built PlayerVariables is read instead, so such entities are judged by that
        // class's default field value.
        if (!(sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UGToolsHitAbility) {
            // This fires for a hit of damage type f_268464_ when the attacker's m_21205_ item is
            // any of the four upgraded golden tools. An attacker that is not a LivingEntity is
            // tested through the ItemStack.f_41583_ fallback. The cooldown terms are shared, so
            // one of the four tools cooling down blocks the ability for all of them. Non-player
            // attackers skip the cooldown terms and always pass them.
            if (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get() ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get() ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get() ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get() ? 1 : 0) == 1)
                    && !(sourceentity instanceof Player _plrCldCheck12
                            && _plrCldCheck12.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()))
                    && !(sourceentity instanceof Player _plrCldCheck13
                            && _plrCldCheck13.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck14
                            && _plrCldCheck14.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck15
                            && _plrCldCheck15.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
                {
                    // The value is held in a local so the lambda captures an effectively final
                    // variable.
                    boolean _setval = true;
                    // Attackers without the capability are skipped silently. Each write is
                    // followed by a sync, so a hit that passes several of the blocks below syncs
                    // the same true value several times.
                    sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Setting the flag to true makes the gate at the top fail on this
                        // attacker's next call, so later hits go to the else-if branch at the end
                        // instead of these blocks. The write comes before syncPlayerVariables, so
                        // that call runs after the change.
                        capability.UGToolsHitAbility = _setval;
                        // The sync is given sourceentity, the attacker whose capability was just
                        // changed, not the attacked entity.
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
                // Particles spawn only on a ServerLevel. The flag above is set whichever kind of
                // world this is.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.GOLDENPARTICLE.get(), x, (y + 1), z, (int) 1, 0, 0, 0, 0.1);
            }
            // This block and the two after it do not depend on the one above, and they are not
            // alternatives. One hit with a tool that carries several of these enchantments runs
            // every matching block. Level 0 fails here, so the inner chain only sees levels of 1
            // and above.
            if (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
                            (sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
                                    (sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
                                    (sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(),
                                    (sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1)
                    && !(sourceentity instanceof Player _plrCldCheck37
                            && _plrCldCheck37.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()))
                    && !(sourceentity instanceof Player _plrCldCheck38
                            && _plrCldCheck38.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck39
                            && _plrCldCheck39.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck40
                            && _plrCldCheck40.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
                // Only levels 1 to 3 are handled, with particle counts of 3, 5 and 8. A higher
                // level passes the outer check but spawns nothing and leaves the flag untouched.
                if (((sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1)) {
                    // Particles spawn 1.5 above the attacked entity's position. Each spread
                    // argument comes from its own Mth.m_216263_ call, so the three axes vary
                    // independently on every hit.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 3,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // The gate was read once before any block ran, so the true value written
                        // by the first block does not stop this block in the same call. Each
                        // condition that reaches here also satisfies the first block's condition,
                        // since it only adds an enchantment test, so these particles always come
                        // with a GOLDENPARTICLE spawn.
                        boolean _setval = true;
                        // For a non-player attacker that carries the capability, this write stays
                        // in place, because the clearing branch at the end only fires when the
                        // attacker is a Player.
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            // The sync sits inside the lambda, so an attacker without the
                            // capability gets neither the write nor the sync.
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 2)) {
                    // Level 2 gives 5 DAMAGE_UPGRADE_GOLD particles. For a sword with
                    // SHOCKWAVE_EDGE 2 and SWIFT_FLOW 3, one qualifying hit spawns 1
                    // GOLDENPARTICLE, then these 5, then 8 SPEED_UPGRADE_GOLD, because the blocks
                    // run one after another.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 5,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // Each level branch repeats the same flag write, so whichever of levels 1
                        // to 3 matched, the attacker ends the hit with the flag true.
                        boolean _setval = true;
                        // ifPresent runs the lambda immediately when the capability exists, so the
                        // flag is already set when control leaves this block.
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3)) {
                    // Level 3 gives 8 particles. For an attacked entity standing at y = 64 they
                    // start from y = 65.5, half a block above the GOLDENPARTICLE origin at 65.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 8,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // After this write the gate keeps all of these blocks from running again
                        // for this attacker until a later cooldown hit reaches the clearing branch
                        // at the end.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
            // This block has the same shape as the SHOCKWAVE_EDGE block, with SWIFT_FLOW and
            // SPEED_UPGRADE_GOLD particles.
            if (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
                            (sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
                                    (sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
                                    (sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(),
                                    (sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1)
                    && !(sourceentity instanceof Player _plrCldCheck79
                            && _plrCldCheck79.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()))
                    && !(sourceentity instanceof Player _plrCldCheck80
                            && _plrCldCheck80.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck81
                            && _plrCldCheck81.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck82
                            && _plrCldCheck82.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
                // Levels 1 to 3 map to 3, 5 and 8 particles. Any other level spawns nothing and
                // leaves the flag untouched.
                if (((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1)) {
                    // SWIFT_FLOW level 1 sends 3 SPEED_UPGRADE_GOLD particles from y + 1.5 with
                    // the same spread arguments as the SHOCKWAVE_EDGE spawns, so the two effects
                    // differ here only in particle type. The trailing argument is 1 here, against
                    // 0.1 in the first block's spawn.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 3,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // The surrounding braces end this local's scope, which lets every branch
                        // declare its own _setval under the same name.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 2)) {
                    // Level 2 sends 5 particles. A tool that holds SWIFT_FLOW at 2 and neither of
                    // the other two enchantments gets 1 GOLDENPARTICLE from the first block and
                    // these 5, and the flag is written twice on that hit.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 5,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        // The capability is fetched again for each write rather than reused from
                        // the gate's read, which fell back through orElse to a new default object.
                        // Only this ifPresent path writes to the attacker.
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3)) {
                    // Level 3 sends 8 particles. The else-if chain compares the level against 1,
                    // then 2, then 3, so at most one branch of this block runs on a hit.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 8,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // By the time this runs, the first block has already written true through
                        // the same capability, and both writes are skipped together when the
                        // capability is absent. The flag's final value is therefore the same with
                        // or without this write.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
            // EQUILIBRIUM handles levels 1 to 5 below, and each level spawns the speed and the
            // damage particle types with equal counts.
            if (((damagesource.m_276093_(DamageTypes.f_268464_)
                    && (sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()
                    && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
                            (sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
                                    (sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
                                    (sourceentity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1
                    || (damagesource.m_276093_(DamageTypes.f_268464_)
                            && (sourceentity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()
                            && EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(),
                                    (sourceentity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21205_() : ItemStack.f_41583_)) != 0 ? 1 : 0) == 1)
                    && !(sourceentity instanceof Player _plrCldCheck121
                            && _plrCldCheck121.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()))
                    && !(sourceentity instanceof Player _plrCldCheck122
                            && _plrCldCheck122.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck123
                            && _plrCldCheck123.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()))
                    && !(sourceentity instanceof Player _plrCldCheck124
                            && _plrCldCheck124.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
                // The counts per level are 1, 2, 3, 4 and 4, so level 5 repeats level 4's count.
                // Levels above 5 spawn nothing and leave the flag untouched.
                if (((sourceentity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1)) {
                    // There are two separate spawn calls, one per particle type, and each draws
                    // its own random spread.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 1,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    // The second spawn re-checks world with its own instanceof and binds _level
                    // again, since each pattern variable is scoped to its own if statement.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 1,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // EQUILIBRIUM level 1 gives 2 particles in total, one of each type, fewer
                        // than SHOCKWAVE_EDGE or SWIFT_FLOW at level 1, which give 3.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2)) {
                    // Per level the EQUILIBRIUM total is twice the per-type count, giving 2, 4, 6,
                    // 8 and 8 particles for levels 1 to 5.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 2,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    // The damage spawn uses the same count as the speed spawn just above, which
                    // keeps the two types equal at every level.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 2,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // Each branch writes the flag after its spawns, and the spawns are skipped
                        // on a non-server world while this write is not, so the flag can change
                        // where no particles appear.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3)) {
                    // Level 3 gives 3 of each type. A tool carrying all three enchantments at
                    // level 3 spawns 1 GOLDENPARTICLE, 8 damage, 8 speed and then these 3 plus 3,
                    // for 23 particles on one hit.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 3,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    // Both types start from the same origin at y + 1.5, so the two sets differ
                    // only in particle type and in their random spreads.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 3,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4)) {
                    // Level 4 gives 4 of each type, 8 particles in total.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 4,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    // This spawn is placed only after the speed spawn for the same level, so
                    // within one hit the speed particles are always sent first.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 4,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        boolean _setval = true;
                        // Levels 4 and 5 write the same true as every other level. The enchantment
                        // level only changes particle counts and never the flag's value.
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                } else if (((sourceentity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21205_() : ItemStack.f_41583_)
                        .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5)) {
                    // At level 5 the spawns and the flag write match level 4 argument for
                    // argument, so this method treats the two levels the same way.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 4,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), x, y + 1.5, z, (int) 4,
                                Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5), Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
                    {
                        // This is the last write among the enabling branches. Once the gate's if
                        // body has run, the else-if at the end is not tested, so a single call
                        // never both sets and clears the flag.
                        boolean _setval = true;
                        sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.UGToolsHitAbility = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                }
            }
        } else if (((damagesource.m_276093_(DamageTypes.f_268464_)
                && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get() ? 1 : 0) == 1
                || (damagesource.m_276093_(DamageTypes.f_268464_)
                        && (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get() ? 1 : 0) == 1
                || (damagesource.m_276093_(DamageTypes.f_268464_)
                        && (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get() ? 1 : 0) == 1
                || (damagesource.m_276093_(DamageTypes.f_268464_)
                        && (sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get() ? 1 : 0) == 1)
                && (sourceentity instanceof Player _plrCldCheck187
                        && _plrCldCheck187.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get())
                        || sourceentity instanceof Player _plrCldCheck188
                                && _plrCldCheck188.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get())
                        || sourceentity instanceof Player _plrCldCheck189
                                && _plrCldCheck189.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get())
                        || sourceentity instanceof Player _plrCldCheck190
                                && _plrCldCheck190.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
            // while any upgraded golden tool is on cooldown the hit ability is cleared
            {
                // This branch runs only when the gate above found the flag set and a player
                // attacker has at least one of the four tools cooling down. When the gate passes
                // instead, a cooldown only skips every block above, and UGToolsHitAbility keeps
                // whatever value it had.
                boolean _setval = false;
                // The clearing branch repeats the same tool and damage test as the enabling
                // branches, so a hit with some other item during a cooldown leaves the flag set.
                // An attacker without the capability is left untouched here as well.
                sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    // For a player attacking with the sword, a typical sequence runs like this.
                    // Hit 1, flag false and no cooldown: the flag is set to true. Hit 2, no
                    // cooldown: neither branch matches. Hit 3, during a cooldown: the flag is
                    // cleared. Hit 4, still cooling down: nothing matches, because the gate path
                    // requires no cooldown. Hit 5, after the cooldown: the flag is set again.
                    capability.UGToolsHitAbility = _setval;
                    // The cleared value is synced from the same attacker entity as the enabling
                    // writes, so changes in both directions go through syncPlayerVariables.
                    capability.syncPlayerVariables(sourceentity);
                });
            }
        }
    }
}
