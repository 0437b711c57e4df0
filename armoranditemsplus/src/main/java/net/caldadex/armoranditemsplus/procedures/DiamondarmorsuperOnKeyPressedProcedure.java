/*
 * Runs a timed armor ability for an entity wearing the full DIAMONDPLUS set. It clears stale
 * locks, checks all four slots, then puts each piece on a 2900 cooldown, plays a sound, applies
 * twelve effects and sets an "ability3" flag on each piece. Two tasks queued through
 * ArmorsAndItemsPlusMod.queueServerWork follow. The one with delay 1000 shows a charging message
 * and plays a sound. The one with delay 2900 shows a recharged message and clears the flags. The
 * "ability3" tag on the worn stacks is the only state shared between the call and its queued
 * tasks, and it is what blocks a second activation.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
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

public class DiamondarmorsuperOnKeyPressedProcedure {
	/**
	 * A null entity does nothing. A non-living entity reads ItemStack.f_41583_ for every slot, so it
	 * never matches the armor set.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A lock on a piece whose cooldown has run out is left over (the piece was off when the reset
		// below ran, or the reset was lost with a restart), so it is cleared before the check
		for (EquipmentSlot _slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			// For an entity that is not a Player the piece is ItemStack.f_41583_ and the next
			// check fails, so only players have stale locks cleared.
			ItemStack _piece = entity instanceof Player _plr ? _plr.m_6844_(_slot) : ItemStack.f_41583_;
			// This reads the tag with m_41783_ and a null check, so a piece that never had a tag
			// is skipped and is not given one. The lock counts as stale only when the player has
			// no cooldown left on that piece's item. Example: a helmet still flagged true after a
			// restart, with no cooldown running, is reset to false here, and the set can fire
			// again.
			if (entity instanceof Player _plr && _piece.m_41783_() != null && _piece.m_41783_().m_128471_("ability3") && !_plr.m_36335_().m_41519_(_piece.m_41720_()))
				_piece.m_41783_().m_128379_("ability3", false);
		}
		// All eight conditions must hold: the four slots hold the DIAMONDPLUS helmet, chestplate,
		// leggings and boots, and none of them has "ability3" set. Example: with the full set worn
		// but the boots still flagged from a use 1000 earlier, the whole block is skipped and
		// nothing happens, not even a message. m_41784_ here may add an empty tag to a stack that
		// had none.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get()
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128471_("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128471_("ability3")) {
			// Cooldowns are set on the items rather than the stacks, and only for players. A
			// LivingEntity that is not a Player still passes the check above and gets the effects
			// and flags below, with no cooldown.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_(), 2900);
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_(("\u00A75 Ability Active")), true);
			// The sound is played differently on each side: on the server through m_5594_ with a
			// null player, on the client through m_7785_ at the entity's position. Volume 2 and
			// pitch 3 are the same in all three sound blocks.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, (float) 2, (float) 3);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, (float) 2,
							(float) 3, false);
				}
			}
			// Each effect is added only when the entity's level is not client side. Durations run
			// from 1 to 2000 and amplifiers from 0 to 2.
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19603_, (int) 1000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19617_, (int) 1200, (int) 2, (false), (false)));
			// A duration of 1 makes this effect last a single tick, while the others last 400 to
			// 2000.
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) 1900, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 2000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19618_, (int) 400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19593_, (int) 1400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) 800, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) 1000, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) 1000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) 1500, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
				_living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) 1500, (int) 0, (false), (false)));
			// Mark each armor piece as having its ability in use
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", true);
			// The delay of 2900 matches the cooldown set above, so the lock and the cooldown end
			// together. The task reads the slots again when it runs and clears the flag on
			// whatever is worn at that time. The lambda keeps references to entity and world until
			// then.
			ArmorsAndItemsPlusMod.queueServerWork(2900, () -> {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(("\u00A7dRECHARGED")), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, (float) 2, (float) 3);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, (float) 2,
								(float) 3, false);
					}
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability3", false);
			});
			// This task is queued after the 2900 one but has the smaller delay of 1000. Its
			// charging message and break sound therefore come first, partway through the lock.
			ArmorsAndItemsPlusMod.queueServerWork(1000, () -> {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(("\u00A7cCHARGING ABILITY")), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 2, (float) 3);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 2,
								(float) 3, false);
					}
				}
			});
		}
	}
}
