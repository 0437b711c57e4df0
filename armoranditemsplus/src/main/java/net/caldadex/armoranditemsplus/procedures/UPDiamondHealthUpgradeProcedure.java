/*
 * Runs once per player tick, at the END phase, and keeps four per-player flags, one for each armor
 * slot, in step with whether that slot holds the matching DIAMONDPLUS piece. The slots are handled
 * by the same block in the order head, chest, legs, feet, and each block reads its flag from
 * PLAYER_VARIABLES_CAPABILITY. When a flag is clear and the piece is worn, the block sets the
 * flag, syncs it, and passes 30.0 to m_22100_ on the Attributes.f_22276_ instance. When a flag is
 * set and the piece is gone, the block clears all four flags, syncs them, passes 20.0, and lowers
 * the m_21223_ value by 1 through m_21153_.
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
public class UPDiamondHealthUpgradeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so this filter runs the checks once
		// per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the private overload never
	 * reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, orElse supplies a new PlayerVariables object, so the
		// read never fails. In that case the writes below go through ifPresent and do nothing.
		if (!(entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables()))
				.UPDiamondHelmethHP) {
			// The flag works as a latch. While it is set, this equip check is skipped, so 30.0 is
			// applied once when the helmet goes on rather than on every tick.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()) {
				{
					boolean _setval = true;
					// syncPlayerVariables sits inside the lambda, so it runs only when the
					// capability exists and only after the flag has changed.
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UPDiamondHelmethHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The attribute is changed only when m_22171_ finds Attributes.f_22276_ in the map
				// returned by m_21204_.
				if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt0.m_21051_(Attributes.f_22276_).m_22100_(30.0);
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()) {
			{
				// This branch is reached only when the flag was set and the head slot now holds
				// some other item. It clears all four flags, not just this one, which resets every
				// slot's latch at once.
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UPDiamondHelmethHP = _setval;
					// The other pieces latch again, so those still worn put their value back
					capability.UPDiamondChestHP = _setval;
					capability.UPDiamondLegHP = _setval;
					capability.UPDiamondBootHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt2.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			// The > 1 guard keeps the value from being lowered once it is at or below 1; for
			// example, 5.0 becomes 4.0, but 1.0 is left as it is.
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1f) > 1
					&& entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1f) - 1);
		}
		// The flag is read again from the capability here, so a clear made by the head block is
		// already visible. For example, if the helmet comes off while the chestplate stays on, the
		// head block passes 20.0 and this block then passes 30.0 again within the same call.
		if (!(entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables()))
				.UPDiamondChestHP) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UPDiamondChestHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt6.m_21051_(Attributes.f_22276_).m_22100_(30.0);
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UPDiamondChestHP = _setval;
					capability.UPDiamondHelmethHP = _setval;
					capability.UPDiamondLegHP = _setval;
					capability.UPDiamondBootHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt8.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			// If the helmet and chestplate come off in the same tick, the head branch has already
			// cleared this flag, so this branch is skipped and the value drops by 1, not 2.
			if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21223_() : -1f) > 1
					&& entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21223_() : -1f) - 1);
		}
		if (!(entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables()))
				.UPDiamondLegHP) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UPDiamondLegHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The leggings use the same latch, and 30.0 is the same value for every slot, so
				// wearing more pieces never raises it further.
				if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt12.m_21051_(Attributes.f_22276_).m_22100_(30.0);
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()) {
			{
				// This block runs after the head and chest blocks, so the helmet and chestplate
				// flags it clears re-latch only on the next tick. Until then, 20.0 stays in place
				// even if those pieces are still worn.
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UPDiamondLegHP = _setval;
					capability.UPDiamondHelmethHP = _setval;
					capability.UPDiamondChestHP = _setval;
					capability.UPDiamondBootHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt14.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			if ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21223_() : -1f) > 1
					&& entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21223_() : -1f) - 1);
		}
		if (!(entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables()))
				.UPDiamondBootHP) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UPDiamondBootHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt18.m_21051_(Attributes.f_22276_).m_22100_(30.0);
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get()) {
			{
				// The feet block runs last, so when the boots come off, the head, chest and leg
				// flags cleared here all wait until the following tick to re-latch.
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UPDiamondBootHP = _setval;
					capability.UPDiamondHelmethHP = _setval;
					capability.UPDiamondChestHP = _setval;
					capability.UPDiamondLegHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt20.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			// Each removal branch that finds its flag set subtracts 1 on its own, which means one
			// decrement for each piece taken off on a separate tick.
			if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21223_() : -1f) > 1
					&& entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21223_() : -1f) - 1);
		}
	}
}
