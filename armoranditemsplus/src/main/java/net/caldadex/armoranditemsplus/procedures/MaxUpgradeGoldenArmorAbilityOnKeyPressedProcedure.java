/*
 * Runs a timed ability when a player wearing all four max-upgrade golden armor pieces presses its
 * key. Each piece's stack tag holds a boolean "ability8" that acts as a lock. The ability fires
 * only when no piece is locked; it then locks all four, puts each piece's item on a 2900 cooldown,
 * grants two effects, and queues two delayed tasks, one announcing charging and one clearing the
 * locks and announcing recharge. The opening loop checks the player's cooldowns to drop locks that
 * outlived them.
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

public class MaxUpgradeGoldenArmorAbilityOnKeyPressedProcedure {
	/**
	 * The entity is the one who pressed the key; world decides which of two sound calls is used,
	 * and the entity is checked for player and living types before each step.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A lock on a piece whose cooldown has run out is left over (the piece was off when the reset
		// below ran, or the reset was lost with a restart), so it is cleared before the check
		for (EquipmentSlot _slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			// A non-player gets the empty stack here and also fails the Player test on the next
			// line, so nothing is cleared for it.
			ItemStack _piece = entity instanceof Player _plr ? _plr.m_6844_(_slot) : ItemStack.f_41583_;
			// The tag read here can be null on a piece that never stored anything, so it is
			// checked first; a lock is dropped only once the player's cooldown on that piece's
			// item has ended.
			if (entity instanceof Player _plr && _piece.m_41783_() != null && _piece.m_41783_().m_128471_("ability8") && !_plr.m_36335_().m_41519_(_piece.m_41720_()))
				_piece.m_41783_().m_128379_("ability8", false);
		}
		// All four slots must hold the matching max-upgrade golden piece; any other item, an empty
		// slot or a non-living entity ends the call with no effect.
		if ((entity instanceof LivingEntity _entGetArmor
				? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
				: ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get()) {
			// The ability fires only if none of the four pieces is locked; a piece with no stored
			// lock reads as false, so a fresh set can fire on its first press.
			if (!(entity instanceof LivingEntity _livEnt2
					? _livEnt2.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_)
					.m_41784_().m_128471_("ability8")
					&& !(entity instanceof LivingEntity _livEnt5
							? _livEnt5.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_)
									.m_41784_().m_128471_("ability8")
					&& !(entity instanceof LivingEntity _livEnt8
							? _livEnt8.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_)
									.m_41784_().m_128471_("ability8")
					&& !(entity instanceof LivingEntity _livEnt11
							? _livEnt11.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_)
									.m_41784_().m_128471_("ability8")) {
				// The cooldown is placed on the item, not the stack, so it covers that item in any
				// slot; these four calls give each piece the same 2900 length as the recharge
				// task's delay below.
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_(
									(entity instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)
											.m_41720_(),
									2900);
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_(
									(entity instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_)
											.m_41720_(),
									2900);
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_((entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_).m_41720_(), 2900);
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_(
									(entity instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_)
											.m_41720_(),
									2900);
				// Sent only from the server side, so the player sees the message once per press.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a74 Ability Active")), true);
				// The side test picks one of two sound calls; both play the same sound at the
				// entity's position with volume 1 and pitch 2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
				// Two effects of 1200 ticks each, which is 60 seconds at 20 ticks a second, at
				// amplifiers 1 and 2; both flags are false, so they are neither ambient nor shown
				// with particles, and they end long before the 2900 recharge.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1200, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 2, false, false));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128379_("ability8", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", true);
				// The locks were set on all four pieces just above; this task clears them after a
				// 2900 delay, but it reads the slots again when it runs, so it unlocks whatever is
				// worn then, not necessarily the stacks that were locked.
				ArmorsAndItemsPlusMod.queueServerWork(2900, () -> {
					// The task keeps the entity and world captured at the key press, so the
					// message and sound go to that player wherever they stand when it runs.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7aRECHARGED"), true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128379_("ability8", false);
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41784_().m_128379_("ability8", false);
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41784_().m_128379_("ability8", false);
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41784_().m_128379_("ability8", false);
				});
				// Queued with the shorter 800 delay, this task only announces charging with the
				// beacon deactivate sound; it changes no lock and no cooldown.
				ArmorsAndItemsPlusMod.queueServerWork(800, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cCHARGING ABILITY"), true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				});
			}
		}
	}
}
