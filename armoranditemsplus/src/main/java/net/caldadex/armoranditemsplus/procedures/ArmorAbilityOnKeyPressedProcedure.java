/*
 * Runs the key-triggered ability of the full upgraded iron set. When all four pieces are worn and
 * none has a true "ability2" flag, it puts each piece's item on a 2500 cooldown, shows a message,
 * plays a sound, applies four timed effects and sets the flag on every piece. Queued work then
 * spawns particle bursts, announces charging after 800 and the recharge after 2500, and the last
 * callback clears the flags. The flag acts as the lock that blocks a second activation while one
 * is running.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmorAbilityOnKeyPressedProcedure {

    /**
     * Returns at once for a null entity. The world argument only decides how sounds play and
     * whether particles spawn, and the queued callbacks capture it.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // A lock on a piece whose cooldown has run out is left over (the piece was off when the reset
        // below ran, or the reset was lost with a restart), so it is cleared before the check
        for (EquipmentSlot _slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            // Non-players get an empty stack and also fail the Player test, so only players' flags
            // are ever cleared here. Pieces whose m_41783_ is null are skipped before the flag is
            // read.
            ItemStack _piece = entity instanceof Player _plr ? _plr.m_6844_(_slot) : ItemStack.f_41583_;
            // Example: a chestplate is taken off before the 2500 callback runs, so it keeps a true
            // flag. Once its cooldown has ended and it is worn again, the next key press clears
            // the flag here. The set check below then passes on that same press.
            if (entity instanceof Player _plr && _piece.m_41783_() != null && _piece.m_41783_().m_128471_("ability2") && !_plr.m_36335_().m_41519_(_piece.m_41720_()))
                _piece.m_41783_().m_128379_("ability2", false);
        }
        // Full upgraded iron set worn and the ability not already active on any piece
        if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_CHESTPLATE.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_LEGGINGS.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_BOOTS.get() && (!(entity instanceof LivingEntity _entGetArmor
                ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("ability2"))
                && (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                .m_41784_().m_128471_("ability2"))
                && (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
                .m_41784_().m_128471_("ability2"))
                && (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                .m_41784_().m_128471_("ability2"))) {
            // Each worn item gets a 2500 cooldown, which the loop at the top later reads to decide
            // whether a lock is stale. Only players get cooldowns, but the effects and flags below
            // also apply to other living entities that wear the set.
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_(
                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
                                : ItemStack.f_41583_).m_41720_(),
                        (int) 2500);
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_(
                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
                                : ItemStack.f_41583_).m_41720_(),
                        (int) 2500);
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_(
                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET)
                                : ItemStack.f_41583_).m_41720_(),
                        (int) 2500);
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_(
                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                : ItemStack.f_41583_).m_41720_(),
                        (int) 2500);
            if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                _player.m_5661_(Component.m_237113_(("\u00A7b Ability Active")), (true));
            // Exactly one of the two sound calls runs, chosen by the level's m_5776_. Both play
            // the same sound in the PLAYERS category, with both trailing values at 2.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.repair")), SoundSource.PLAYERS, (float) 2,
                            (float) 2);
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.repair")), SoundSource.PLAYERS,
                            (float) 2, (float) 2, false);
                }
            }
            // Applies four effects with durations 1, 1200, 750 and 175 and amplifiers 1, 1, 0 and
            // 0. Each one is skipped when the entity's level reports m_5776_ as true.
            if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, (int) 1, (false), (false)));
            if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                _entity.m_7292_(
                        new MobEffectInstance(MobEffects.f_19606_, (int) 1200, (int) 1, (false), (false)));
            if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                _entity.m_7292_(
                        new MobEffectInstance(MobEffects.f_19596_, (int) 750, (int) 0, (false), (false)));
            if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                _entity.m_7292_(
                        new MobEffectInstance(MobEffects.f_19605_, (int) 175, (int) 0, (false), (false)));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability2", (true));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability2", (true));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability2", (true));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability2", (true));
            {
                // Spawns the particle burst 6 times, 40 ticks apart
                new Object() {
                    // Each call spawns one burst at the entity's position at that moment, so later
                    // bursts follow the entity as it moves. The burst needs a ServerLevel, but the
                    // queued steps keep running either way.
                    void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        // The middle spread argument is recomputed on each call from Mth.m_216263_
                        // with a new RandomSource and bounds 0.6 and 1.1.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(
                                    (SimpleParticleType) ArmorsAndItemsPlusModParticleTypes.ARROWPARTICLEIRON.get(),
                                    (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 9, 0.3d,
                                    Mth.m_216263_(RandomSource.m_216327_(), 0.6d, 1.1d), 0.3d, 0.01d);
                        int tick2 = ticks;
                        ArmorsAndItemsPlusMod.queueServerWork(tick2, () -> {
                            // Starting at 0 with a total of 6, bursts run for iterators 0 to 5.
                            // The callback queued after the sixth burst finds 6 > 6 false and
                            // stops.
                            if (timedlooptotal > timedloopiterator + 1) {
                                timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
                            }
                        });
                    }
                }.timedLoop(0, (int) 6, (int) 40);
            }
            {
                // Uses the same 2500 as the cooldowns. When it runs, it sets "ability2" false on
                // whatever is worn at that time, so a piece taken off before then keeps a true
                // flag.
                ArmorsAndItemsPlusMod.queueServerWork(2500, () -> {
                    if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                        _player.m_5661_(Component.m_237113_(("\u00A7aRECHARGED")), (true));
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.iron_golem.hurt")),
                                    SoundSource.PLAYERS, (float) 2, (float) 2);
                        } else {
                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.iron_golem.hurt")),
                                    SoundSource.PLAYERS, (float) 2, (float) 2, false);
                        }
                    }
                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                            .m_41784_().m_128379_("ability2", (false));
                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                            .m_41784_().m_128379_("ability2", (false));
                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
                            .m_41784_().m_128379_("ability2", (false));
                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                            .m_41784_().m_128379_("ability2", (false));
                });
            }
            {
                // Runs at 800, before the recharge at 2500, to show the charging message and play
                // a sound. It changes no flags or cooldowns.
                ArmorsAndItemsPlusMod.queueServerWork(800, () -> {
                    if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
                        _player.m_5661_(Component.m_237113_(("\u00A7cCHARGING ABILITY")), (true));
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.iron_golem.attack")),
                                    SoundSource.PLAYERS, (float) 2, (float) 2);
                        } else {
                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.iron_golem.attack")),
                                    SoundSource.PLAYERS, (float) 2, (float) 2, false);
                        }
                    }
                });
            }
        }
    }
}
