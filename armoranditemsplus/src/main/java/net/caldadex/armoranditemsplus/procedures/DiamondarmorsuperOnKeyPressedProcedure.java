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

/**
 * Activates the full-set ability when all four armor slots hold the matching pieces, then arms
 * timed follow-ups that recharge it.
 */
public class DiamondarmorsuperOnKeyPressedProcedure {
	/**
	 * A null entity does nothing. A non-living entity reads ItemStack.EMPTY for every slot, so it
	 * never matches the armor set.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Requires every slot to hold its own piece with "ability3" not set. A missing key reads
		// as false, and getOrCreateTag attaches an empty tag to any piece that lacks one, even
		// during this check.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get()
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getBoolean("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrCreateTag().getBoolean("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrCreateTag().getBoolean("ability3")
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrCreateTag().getBoolean("ability3")) {
			// Each piece gets its own cooldown of 2900 ticks, the same value as the recharge delay
			// below.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem(), 2900);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem(), 2900);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem(), 2900);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem(), 2900);
			// The message is sent only from the server side and goes to the action bar (true), not
			// to chat.
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				((Player) entity).displayClientMessage(Component.literal(("\u00A75 Ability Active")), true);
			// The server broadcasts the sound to nearby players (null source). A client-side call
			// plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, (float) 2, (float) 3);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.PLAYERS, (float) 2,
							(float) 3, false);
				}
			}
			// Durations are in ticks, so 1000 ticks is 50 seconds. Amplifier 1 is level II. The
			// two false flags mean the effects are not ambient and show no particles.
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.JUMP, (int) 1000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 1200, (int) 2, (false), (false)));
			// A duration of 1 applies the instant heal once. Amplifier 2 heals at level III.
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.HEAL, (int) 1, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) 1900, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 2000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.SATURATION, (int) 400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, (int) 1400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, (int) 800, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, (int) 1000, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 1000, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) 1500, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _living && !_living.level().isClientSide())
				_living.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, (int) 1500, (int) 0, (false), (false)));
			// Mark each armor piece as having its ability in use
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", true);
			// Clears "ability3" on whatever stacks are worn once this runs, which allows the next
			// activation. The flags must be set before this point, or the repeat check above would
			// pass again at once.
			ArmorsAndItemsPlusMod.queueServerWork(2900, () -> {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					((Player) entity).displayClientMessage(Component.literal(("\u00A7dRECHARGED")), true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, (float) 2, (float) 3);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, (float) 2,
								(float) 3, false);
					}
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", false);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrCreateTag().putBoolean("ability3", false);
			});
			// Uses the shorter delay, so "CHARGING ABILITY" shows at 1000, before "RECHARGED" at
			// 2900, even though it is queued second.
			ArmorsAndItemsPlusMod.queueServerWork(1000, () -> {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					((Player) entity).displayClientMessage(Component.literal(("\u00A7cCHARGING ABILITY")), true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 2, (float) 3);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 2,
								(float) 3, false);
					}
				}
			});
		}
	}
}
