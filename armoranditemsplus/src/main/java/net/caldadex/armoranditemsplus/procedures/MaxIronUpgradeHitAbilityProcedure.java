/*
 * Reacts to an entity being attacked. When the attacker's MUITToolsHitAbility flag is false and it
 * hits with one of four tools (UPSWORD, UPPICKAXE, UPAXE, UP_SHOVEL) under damage type f_268464_,
 * the code sets the flag, syncs it and spawns particles at the victim, with further bursts sized
 * by the tool's SHOCKWAVE_EDGE, SWIFT_FLOW and EQUILIBRIUM levels. onEntityAttacked unpacks the
 * Forge event into the private execute, and the public execute enters the same body with no event.
 * The flag lives in the attacker's PLAYER_VARIABLES_CAPABILITY and is the only state carried
 * between hits. Once it is set, later hits take the else branch, which clears it only while a
 * Player attacker has one of the four items passing m_41519_; every write is followed by
 * syncPlayerVariables on the attacker.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets Forge find the static onEntityAttacked handler on its event bus. The class
 * keeps no fields of its own, so all per-attacker state sits in the capability.
 */
@Mod.EventBusSubscriber
public class MaxIronUpgradeHitAbilityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards against a null event or attacked entity before its level and position are read,
		// so the handler does nothing for such events.
		if (event != null && event.getEntity() != null) {
			// Level and coordinates come from the attacked entity, so every particle below is
			// placed relative to the victim. The capability reads and writes target the source's
			// m_7639_ value, passed on as sourceentity. The event is forwarded, but the body never
			// reads it.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event object. It behaves the same as the event path
	 * because the event parameter is not read in the body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	/**
	 * entity, the attacked one, is only checked for null. Every decision below keys off
	 * damagesource, the stack from sourceentity's m_21205_ and the passed coordinates.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// A hit whose source yields no attacker from m_7639_ ends here, with no particles and no
		// change to the flag.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The flag read here belongs to the attacker, where the writes below go. When the attacker
		// has no capability, a newly built PlayerVariables supplies the value instead. It
		// is read once, so a write in the first block does not stop the enchantment blocks on the
		// same hit.
		if (!(sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUITToolsHitAbility) {
			// First block: damage type f_268464_, a held stack matching any of the four items and,
			// for a Player, none of the four items passing the m_41519_ check on m_36335_(). A
			// non-Player attacker passes that last part because each negated instanceof test is
			// true. An attacker that is not a LivingEntity is tested with ItemStack.f_41583_ in
			// place of a held stack. Each "? 1 : 0) == 1" term is a plain boolean wrapped in an
			// int.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPSWORD.get() ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPPICKAXE.get() ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPAXE.get() ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_SHOVEL.get()
							? 1
							: 0) == 1)
					&& (!(sourceentity instanceof Player _plrCldRem24 && _plrCldRem24.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPSWORD.get())) && !(sourceentity instanceof Player _plrCldRem25 && _plrCldRem25.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPPICKAXE.get()))
							&& !(sourceentity instanceof Player _plrCldRem26 && _plrCldRem26.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPAXE.get())) && !(sourceentity instanceof Player _plrCldRem27 && _plrCldRem27.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get())))) {
				{
					// The write goes only through ifPresent. An attacker without the capability
					// therefore reads a freshly built default on every hit and is never changed
					// here.
					boolean _setval = true;
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MUITToolsHitAbility = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Particles are sent only when world is a ServerLevel; on any other LevelAccessor
				// the flag is still set and synced but nothing is shown. One MAX_IRON_PARTICLE is
				// placed 1.2 above the victim's y.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.MAX_IRON_PARTICLE.get()), x, y + 1.2, z, 1, 0, 0, 0, 0.1);
			}
			// SHOCKWAVE_EDGE block: the same type, item and m_41519_ conditions as the first
			// block, plus a nonzero m_44843_ level on the held stack. Whenever it runs, the first
			// block has therefore already set the flag true, and the writes inside store the same
			// value and sync again. It runs independently of the SWIFT_FLOW and EQUILIBRIUM
			// blocks, so a tool with several of these enchantments gets each burst on the same
			// hit.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPSWORD.get()
					&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPPICKAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& (!(sourceentity instanceof Player _plrCldRem42 && _plrCldRem42.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPSWORD.get())) && !(sourceentity instanceof Player _plrCldRem43 && _plrCldRem43.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPPICKAXE.get()))
							&& !(sourceentity instanceof Player _plrCldRem44 && _plrCldRem44.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPAXE.get())) && !(sourceentity instanceof Player _plrCldRem45 && _plrCldRem45.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get())))) {
				// The level is read again with getEnchantmentLevel and matched exactly. Levels 1,
				// 2 and 3 give DAMAGE_MAX_UPGRADE_IRON bursts 1.5 above the victim, with 3, 5 and
				// 8 as the integer argument after the coordinates. A level of 4 or more passes the
				// outer check but matches no branch, so no burst appears for it.
				if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 2) {
					// Level 2 sends the same burst with 5 in place of 3. Each call draws its
					// random offsets fresh through RandomSource.m_216327_().
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3) {
					// Level 3 is the highest value matched here and uses 8. Beyond this branch the
					// block ends without a final else.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			// SWIFT_FLOW block mirrors the SHOCKWAVE_EDGE one with SPEED_MAX_UPGRADE_IRON
			// particles. Both can fire on the same hit when the held tool carries both
			// enchantments.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPSWORD.get()
					&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPPICKAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& (!(sourceentity instanceof Player _plrCldRem60 && _plrCldRem60.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPSWORD.get())) && !(sourceentity instanceof Player _plrCldRem61 && _plrCldRem61.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPPICKAXE.get()))
							&& !(sourceentity instanceof Player _plrCldRem62 && _plrCldRem62.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPAXE.get())) && !(sourceentity instanceof Player _plrCldRem63 && _plrCldRem63.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get())))) {
				// Same level table as the block above: 1 maps to 3, 2 to 5 and 3 to 8. For
				// example, a SWIFT_FLOW III tool makes one SPEED_MAX_UPGRADE_IRON call with 8, and
				// any level above 3 sends nothing.
				if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 5, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3) {
					// The top matched level again uses 8, the same value as SHOCKWAVE_EDGE's top
					// level, so at equal levels the two bursts have the same size.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 8, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			// EQUILIBRIUM block uses the same gate but sends both SPEED_MAX_UPGRADE_IRON and
			// DAMAGE_MAX_UPGRADE_IRON. That makes two particle calls per matched level, each with
			// the same integer argument.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPSWORD.get()
					&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPPICKAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPAXE.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1
					|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_SHOVEL.get()
							&& EnchantmentHelper.m_44843_((Enchantment) (ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0 ? 1 : 0) == 1)
					&& (!(sourceentity instanceof Player _plrCldRem78 && _plrCldRem78.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPSWORD.get())) && !(sourceentity instanceof Player _plrCldRem79 && _plrCldRem79.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPPICKAXE.get()))
							&& !(sourceentity instanceof Player _plrCldRem80 && _plrCldRem80.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPAXE.get())) && !(sourceentity instanceof Player _plrCldRem81 && _plrCldRem81.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get())))) {
				// Level table here, for each of the two particle types: 1 maps to 1, 2 to 2, 3 to
				// 3, 4 to 4 and 5 to 4. For example, level 5 makes two calls with 4, identical to
				// level 4, and levels above 5 match no branch.
				if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					// The second particle call repeats the ServerLevel test on its own and draws
					// its own random offsets, so the two bursts are not placed identically.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 1, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 2, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 3, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((Enchantment) ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5) {
					// Level 5 reuses level 4's value of 4 for both particle calls rather than
					// rising to 5.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get()), x, y + 1.5, z, 4, Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 1, 0.5),
								Mth.m_216263_(RandomSource.m_216327_(), 0.2, 0.4), 1);
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUITToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		// while any of the upgraded tools is on cooldown, the hit ability is cleared again
		} else if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPSWORD.get() ? 1 : 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPPICKAXE.get() ? 1 : 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPAXE.get() ? 1 : 0) == 1
				|| (damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UP_SHOVEL.get() ? 1 : 0) == 1)
				&& (sourceentity instanceof Player _plrCldRem114 && _plrCldRem114.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPSWORD.get()) || sourceentity instanceof Player _plrCldRem115 && _plrCldRem115.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPPICKAXE.get())
						|| sourceentity instanceof Player _plrCldRem116 && _plrCldRem116.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPAXE.get()) || sourceentity instanceof Player _plrCldRem117 && _plrCldRem117.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get()))) {
			{
				// This clear is reached only when the attacker's flag was not false, the
				// hit used one of the four tools with damage type f_268464_, and the attacker is a
				// Player with at least one of the four items passing m_41519_. If the flag is set
				// but none passes, nothing is cleared.
				boolean _setval = false;
				// Clearing uses the same ifPresent path as the sets, so an attacker without the
				// capability is never cleared. After this write, the next hit that meets the first
				// block's conditions sets the flag again and shows the particles.
				sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MUITToolsHitAbility = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
