/*
 * Fires the upgrade diamond armour set ability once per charge cycle. When all four armour slots
 * hold the set's pieces and none carries the "ability6" lock, it puts every worn piece on a 2900
 * cooldown, shows a message and plays a sound, adds a batch of effects and marks all four pieces
 * with the lock. Two tasks are then queued through ArmorsAndItemsPlusMod.queueServerWork: after
 * 1000 a charging message and a break sound, and after 2900 a recharged message, a chime and the
 * clearing of the lock. The "ability6" flag on the stacks and the item cooldowns are the state
 * that carries from one press to the next.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModMobEffects;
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

public class UpDiamondAbilityOnKeyPressedProcedure {
	/**
	 * Non-living entities get ItemStack.f_41583_ from every slot read, so the item comparisons
	 * fail and nothing happens; world is only used to play sounds.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A lock on a piece whose cooldown has run out is left over (the piece was off when the reset
		// below ran, or the reset was lost with a restart), so it is cleared before the check
		for (EquipmentSlot _slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			// A non-player gets ItemStack.f_41583_ here, and the test below also needs a Player,
			// so only a player's pieces are ever unlocked.
			ItemStack _piece = entity instanceof Player _plr ? _plr.m_6844_(_slot) : ItemStack.f_41583_;
			// m_41783_ is null-checked, so a piece with no tag is left untouched, and a lock is
			// only cleared once the item's cooldown has ended; that cooldown is set to the same
			// 2900 as the reset delay.
			if (entity instanceof Player _plr && _piece.m_41783_() != null && _piece.m_41783_().m_128471_("ability6") && !_plr.m_36335_().m_41519_(_piece.m_41720_()))
				_piece.m_41783_().m_128379_("ability6", false);
		}
		// All four slots must hold their matching upgrade diamond piece and every piece's
		// "ability6" flag must read false, so a single locked piece blocks the whole ability;
		// these reads go through m_41784_ rather than the null-checked m_41783_.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get() && (false == (entity instanceof LivingEntity _livEnt4
								? _livEnt4.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128471_("ability6"))
				&& (false == (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
						.m_128471_("ability6"))
				&& (false == (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
						.m_128471_("ability6"))
				&& (false == (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
						.m_128471_("ability6"))) {
			// Each worn item gets a 2900 cooldown, the same span as the reset task queued below,
			// so the cooldown and the lock end together and the loop at the top can spot a
			// leftover lock by its expired cooldown.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(
						(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(
						(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(
						(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_(), 2900);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(
						(entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_(), 2900);
			// The message is only sent when the player's level is not client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A75 Ability Active")), (true));
			// An accessor that is not a Level gets no sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Server side: null is passed as the player argument, and the values 2 and 3
					// match the client branch so both sides use the same settings.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, 2, 3);
				} else {
					// Client side plays the sound locally at the entity's position with the same
					// values.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, 2, 3, false);
				}
			}
			// Every effect is added only when the level is not client side. MobEffectInstance
			// takes duration, amplifier and then two flags; this one lasts 1000 at amplifier 0 and
			// is the only effect here with both flags true.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ArmorsAndItemsPlusModMobEffects.AMETHYST_PROTECTION.get(), 1000, 0, true, true));
			// The rest pass false for both flags. Amplifier counts from zero, so amplifier 1 here
			// is level II, for 300.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1, false, false));
			// Amplifier 2 is level III, lasting 1200.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 2, false, false));
			// A duration of 1 makes this effect last a single tick, at amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1900, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2000, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 400, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 300, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ArmorsAndItemsPlusModMobEffects.AMETHIST_BLESSING.get(), 200, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 800, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 800, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 500, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1500, 0, false, false));
			// After the last effect all four pieces get "ability6" set to true through m_41784_,
			// which the check above and the loop at the top both read.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 700, 0, false, false));
			(entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability6",
					(true));
			(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability6", (true));
			(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability6", (true));
			(entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability6", (true));
			// The lambda holds the entity and world from the press and reads the slots again when
			// it runs after 2900, so the lock is cleared on whatever pieces are worn at that
			// moment.
			ArmorsAndItemsPlusMod.queueServerWork(2900, () -> {
				// Like the activation message, the recharged message is only sent from the server
				// side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7dRECHARGED")), (true));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 2, 3);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 2, 3, false);
					}
				}
				(entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability6",
						(false));
				(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability6",
						(false));
				(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability6",
						(false));
				(entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability6",
						(false));
			});
			// Runs 1000 after the press, which is 1900 before the recharge at 2900; it only shows
			// a message and plays a sound and changes no flag or cooldown.
			ArmorsAndItemsPlusMod.queueServerWork(1000, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7cCHARGING ABILITY")), (true));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 2, 3);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 2, 3, false);
					}
				}
			});
		}
	}
}
