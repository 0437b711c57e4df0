/*
 * Holds the attribute Attributes.f_22276_ at 30.0 on each player tick, in the END phase, while the
 * player wears all four UPGRADE_2ARMOR pieces and the MaxIronHelmethHP, MaxIronChestHP,
 * MaxIronLegHP and MaxIronBootHP flags are all true. If any of these conditions fails, the call
 * returns early and leaves the attribute and the flags untouched. IronHealthUpgradeProcedure
 * listens to the same tick event and writes to the same attribute, but only when one of its flags
 * changes. This handler instead rewrites 30.0 on every tick that its conditions hold.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MaxIronHealthUpgradeComplementProcedure {
	/**
	 * Only the END phase is acted on, the same phase IronHealthUpgradeProcedure uses.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Overload for callers that have no event; the event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Returns early unless every slot holds its UPGRADE_2ARMOR piece and all four Max flags
		// are true. Example: with all four pieces worn but MaxIronLegHP false, the call returns
		// and nothing is written. The flags are read through orElse, so an entity without the
		// capability reads a fresh PlayerVariables object. A non-living entity compares the item
		// of ItemStack.f_41583_ for each slot.
		if (!(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get())
				&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()
						&& ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()
								&& (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
										.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get())
										&& ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronHelmethHP)
										&& ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronChestHP)
										&& ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronLegHP)
										&& ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronBootHP))))))
			return;
		if (((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronHelmethHP) == true) {
			if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get()) {
				if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()) {
					if ((entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()) {
						if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get()) {
							{
								boolean _setval = true;
								// MaxIronHelmethHP is written as true and then synced; the other
								// three Max flags are only read in this class.
								entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MaxIronHelmethHP = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// This write runs on every tick that passes the guard, provided
							// m_21204_().m_22171_ reports the attribute. So a 24.0 or 20.0 written
							// by IronHealthUpgradeProcedure lasts at most until this handler runs
							// again.
							if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(Attributes.f_22276_))
								_livEnt16.m_21051_(Attributes.f_22276_).m_22100_(30.0);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxIronHelmethHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
