/*
 * Keeps four per-player flags in the mod's player-variables capability in step with the upgrade
 * diamond armour worn in the head, chest, legs and feet slots, checked once per player tick. Each
 * slot block reads its flag fresh from the capability. If the flag is clear and the matching piece
 * is worn, the block sets the flag and writes 30 as the base value of Attributes.f_22276_. If the
 * flag is set and the piece is gone, the block clears all four flags, writes 20 and lowers the
 * m_21223_ value by one. Because a clearing block wipes every flag, later blocks in the same pass
 * can set theirs again, so the fixed order head, chest, legs, feet matters.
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
public class UpdiamondBoostProcedure {
	/**
	 * PlayerTickEvent fires in both the START and END phases, so the END filter makes the slot
	 * checks run once per tick instead of twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * For callers without an event; the private overload never reads the event, so both entry
	 * points behave the same.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// With no capability attached, orElse supplies a fresh PlayerVariables and its flag is
		// read. The writes below go through ifPresent and then do nothing, so nothing is stored
		// and the same branch is taken again next tick.
		if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondHelmethHP == false) {
			// An entity that is not a LivingEntity is matched using ItemStack.f_41583_'s item
			// instead of a slot; a ticked player is always a LivingEntity and takes the slot path.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()) {
				{
					// The value is held in a local because the lambda needs an effectively final
					// capture; the sync runs inside the same ifPresent, right after the write.
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondHelmethHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The value is written as an absolute 30, not added. Two pieces worn still give
				// 30; removing one writes 20 until the others latch again. Within one
				// tick, the last slot block to change state decides the result.
				if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity21.m_21051_(Attributes.f_22276_).m_22100_(30);
			}
		} else {
			// Reached only when the helmet flag is already set; while the helmet stays on, nothing
			// is written, so the attribute changes only when the worn set changes and not every
			// tick.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()) {
				{
					boolean _setval = false;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondHelmethHP = _setval;
						// The other pieces latch again, so those still worn put their value back
						capability.MaxUpDiamondChestHP = _setval;
						capability.MaxUpDiamondLegHP = _setval;
						capability.MaxUpDiamondBoots = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Example: helmet and chestplate worn, helmet taken off. This block writes 20 and
				// runs the decrement, then the chest block finds its flag cleared, still sees the
				// chestplate and writes 30 in the same pass.
				if (entity instanceof LivingEntity _livingEntity44 && _livingEntity44.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity44.m_21051_(Attributes.f_22276_).m_22100_(20);
				// The value is lowered only while it is above 1, and a non-living entity reads -1
				// and skips. At most one block clears per pass, because every block after a clear
				// sees all flags false, so this runs at most once per tick.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > 1) && entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 1);
			}
		}
		// Read again from the capability, not cached, so a clear made by the head block above is
		// seen here.
		if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondChestHP == false) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondChestHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity27.m_21051_(Attributes.f_22276_).m_22100_(30);
			}
		} else {
			// Example: helmet and chestplate set, chestplate removed. This block clears all flags
			// and writes 20; the helmet is still worn, so the head block, which runs first, sets
			// its flag and writes 30 on the next tick, leaving one tick at 20.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()) {
				{
					boolean _setval = false;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondChestHP = _setval;
						capability.MaxUpDiamondHelmethHP = _setval;
						capability.MaxUpDiamondLegHP = _setval;
						capability.MaxUpDiamondBoots = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity50 && _livingEntity50.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity50.m_21051_(Attributes.f_22276_).m_22100_(20);
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > 1) && entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 1);
			}
		}
		if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondLegHP == false) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondLegHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity33.m_21051_(Attributes.f_22276_).m_22100_(30);
			}
		} else {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()) {
				{
					boolean _setval = false;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondLegHP = _setval;
						capability.MaxUpDiamondHelmethHP = _setval;
						capability.MaxUpDiamondChestHP = _setval;
						capability.MaxUpDiamondBoots = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity56 && _livingEntity56.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity56.m_21051_(Attributes.f_22276_).m_22100_(20);
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > 1) && entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 1);
			}
		}
		// Feet is the last block, so a clear made here is never reversed in the same pass; pieces
		// still worn set their flags again only on the next tick.
		if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondBoots == false) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondBoots = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity39 && _livingEntity39.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity39.m_21051_(Attributes.f_22276_).m_22100_(30);
			}
		} else {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get()) {
				{
					boolean _setval = false;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondBoots = _setval;
						capability.MaxUpDiamondHelmethHP = _setval;
						capability.MaxUpDiamondChestHP = _setval;
						capability.MaxUpDiamondLegHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livingEntity62 && _livingEntity62.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity62.m_21051_(Attributes.f_22276_).m_22100_(20);
				// As in the other clearing blocks, a value of 1 or below is left unchanged.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > 1) && entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 1);
			}
		}
	}
}
