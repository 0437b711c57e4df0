/*
 * Runs a timed armor-set ability when called for an entity wearing all four upgraded netherite
 * pieces. The boolean tag "ability9" on each piece works as a lock. It is checked before
 * activation, set on all four pieces after the effects are applied, and cleared by a task queued
 * with a delay of 2900, the same figure as the item cooldowns placed on each piece. Activation
 * sets the cooldowns, shows a message, plays a sound, applies twelve status effects and starts a
 * repeating particle task. Later queued tasks announce charging and recharging, so everything
 * after the press runs as queued server work rather than inside this call.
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

public class UpgradenetheritekeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A lock on a piece whose cooldown has run out is left over (the piece was off when the reset
		// below ran, or the reset was lost with a restart), so it is cleared before the check
		for (EquipmentSlot _slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			// Entities that are not players read the empty stack, so only a player's armor can be
			// unlocked here.
			ItemStack _piece = entity instanceof Player _plr ? _plr.m_6844_(_slot) : ItemStack.f_41583_;
			// The lock is cleared only when the piece has a tag, the flag is true and the piece's
			// item is not on the player's cooldown tracker; a piece still cooling down keeps its
			// lock, so pressing again mid-cooldown does nothing.
			if (entity instanceof Player _plr && _piece.m_41783_() != null && _piece.m_41783_().m_128471_("ability9") && !_plr.m_36335_().m_41519_(_piece.m_41720_()))
				_piece.m_41783_().m_128379_("ability9", false);
		}
		// All four armor slots must hold the matching upgraded netherite piece; an entity that is
		// not living reads empty stacks, which never match, so nothing happens for it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_BOOTS.get()) {
			// One locked piece is enough to block activation. Reading through the get-or-create
			// tag call adds an empty tag to any piece that has none, and a missing key reads as
			// false, so fresh armor counts as unlocked.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("ability9")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("ability9")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128471_("ability9")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128471_("ability9")) {
				// Cooldowns are tracked per item type, so each of the four armor items gets its
				// own 2900-tick cooldown; the stale-lock check at the top relies on these to tell
				// a leftover lock from a live one.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_(), (int) 2900);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_(), (int) 2900);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_(), (int) 2900);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_(), (int) 2900);
				// Passing true shows the text above the hotbar instead of in chat, and the
				// client-side guard means only the server sends it.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A75 Ability Active"), (true));
				if (world instanceof Level _level) {
					// On the server the sound is broadcast with a null player, so the wearer hears
					// it as well as those nearby; on the client it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.PLAYERS, 2, 3);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.PLAYERS, 2, 3, false);
					}
				}
				// Effects are added on the server only. Durations are in ticks and amplifiers
				// count from 0, so 1000 with amplifier 1 is level II for 1000 ticks, 50 seconds at
				// 20 ticks a second.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19603_, (int) 1000, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19617_, (int) 1200, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) 1900, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 2000, (int) 2, (false), (false)));
				// Amplifier 0 gives level I, here for 600 ticks, 30 seconds.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19618_, (int) 600, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19593_, (int) 1400, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) 800, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) 1200, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) 1200, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) 1500, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) 1500, (int) 0, (false), (false)));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (true));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (true));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (true));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (true));
				// Spawns particles every 40 ticks, 6 times in total
				new Object() {
					// Each call emits one burst, then queues the next call with the same delay.
					// Starting at 0 with total 6 and delay 40, bursts come after 0, 40, 80, 120,
					// 160 and 200. The call with iterator 5 queues a task whose check 6 > 6 is
					// false, so the chain ends.
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						// Positions are read when each burst fires, so the particles follow the
						// entity as it moves. Count 9, horizontal spread 0.3, a vertical spread
						// picked at random between 0.6 and 1.1 for each burst, speed 0.01.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.NETHERITEUPGRADEARROW.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 9, 0.3, Mth.m_216263_(RandomSource.m_216327_(), 0.6, 1.1), 0.3, 0.01);
						final int tick2 = ticks;
						ArmorsAndItemsPlusMod.queueServerWork(tick2, () -> {
							if (timedlooptotal > timedloopiterator + 1) {
								timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
							}
						});
					}
				}.timedLoop(0, 6, 40);
				// The flags are reset on whatever sits in the armor slots when this runs, so a
				// piece swapped out before then keeps its lock until the stale-lock check clears
				// it.
				ArmorsAndItemsPlusMod.queueServerWork(2900, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7dRECHARGED"), (true));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.PLAYERS, 2, 3);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.PLAYERS, 2, 3, false);
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (false));
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (false));
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (false));
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability9", (false));
				});
				// Queued after the recharge task but given the shorter delay of 1000, so this
				// notice comes first, partway through the cooldown.
				ArmorsAndItemsPlusMod.queueServerWork(1000, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cCHARGING ABILITY"), (true));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.PLAYERS, 2, 3);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.PLAYERS, 2, 3, false);
						}
					}
				});
			}
		}
	}
}
