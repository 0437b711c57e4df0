/*
 * Applies a full-set bonus for max-upgrade golden armor on living entity ticks. Forge calls the
 * tick subscriber for each living entity, and it hands off to a private check that requires all
 * four pieces worn and four HP flags set in the mod's player capability. While that holds, each
 * tick it writes and syncs the helmet flag, sets the base of attribute f_22276_ to 40 and
 * reapplies a short effect.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class's static handlers on Forge's event bus, so the handler below
 * runs without being registered by hand.
 */
@Mod.EventBusSubscriber
public class MaxUpgradeGoldenHealthHelperProcedure {
	/**
	 * Runs for every living entity on every tick, so the cheap armor checks come first; because &&
	 * stops at the first false, the capability is looked up only when all four pieces match.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point with no event, for callers off the event bus; it runs the same check and changes
	 * as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns at once for null; otherwise the outcome rests only on the entity's four armor slots
	 * and its capability flags.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability reads a freshly built PlayerVariables instead, so for
		// it the result rests on that class's default flag values.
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
				&& ((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get()
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpGoldenHelmethHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpGoldenChestplateHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpGoldenLeggingsHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpGoldenBootsHP)) {
			if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpGoldenHelmethHP) {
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
					{
						// ifPresent means only entities that carry the capability get this write
						// and the sync, which then happen on every tick the bonus holds.
						boolean _setval = (true);
						entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MaxUpGoldenHelmethHP = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Only an entity that has attribute f_22276_ gets its base value set to 40;
					// setting it each tick holds it at 40 for as long as the conditions stay true.
					if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)))
						_livEnt.m_21051_(Attributes.f_22276_).m_22100_(40);
					// Server side only, an effect of 10 ticks, half a second, at amplifier 3,
					// ambient and visible; since it is reapplied on every tick it does not run out
					// while the bonus holds.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 10, 3, true, true));
				}
			} else if (!((entity instanceof LivingEntity _entGetArmor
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
							.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get())) {
				{
					boolean _setval = (false);
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxUpGoldenHelmethHP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
