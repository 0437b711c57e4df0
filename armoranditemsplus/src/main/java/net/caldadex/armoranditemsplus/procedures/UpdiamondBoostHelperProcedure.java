/*
 * Holds an attribute at 36 for a player wearing the full upgrade diamond set. At the END phase of
 * every player tick it checks that all four armour slots hold the upgrade diamond pieces and that
 * the player's capability flags MaxUpDiamondHelmethHP, MaxUpDiamondChestHP, MaxUpDiamondLegHP and
 * MaxUpDiamondBoots all read true. When both checks pass, it writes MaxUpDiamondHelmethHP as true,
 * syncs the player variables and sets the Attributes.f_22276_ attribute to 36. A public overload
 * lets other code run the same check without a tick event.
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
public class UpdiamondBoostHelperProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase goes on, so the check runs once per tick rather than once for each
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Other code can call this without an event; it passes null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each flag is fetched anew from the capability. When the capability is absent, a new
		// PlayerVariables stands in, so the flag then comes from that object's default.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
				&& ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get() && (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondHelmethHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondChestHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondLegHP
						&& (entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondBoots)) {
			// The outer condition already needs this flag to be true, so this branch is the one
			// taken whenever the block runs.
			if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxUpDiamondHelmethHP) {
				// This repeats the outer slot check with the same reads in the same tick.
				if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get()) {
					{
						boolean _setval = (boolean) (true);
						// ifPresent only writes when the capability exists; syncPlayerVariables
						// then sends the value, and this happens on every END tick the condition
						// holds.
						entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MaxUpDiamondHelmethHP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// m_22171_ checks that the entity's attribute map reports Attributes.f_22276_
					// before m_21051_ fetches it and m_22100_ gives it 36. The value is set rather
					// than added to, so repeating this every tick keeps it at 36.
					if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(Attributes.f_22276_))
						_livEnt8.m_21051_(Attributes.f_22276_).m_22100_(36);
				}
			} else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()
					|| (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()
					|| (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
					|| (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get()) {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxUpDiamondHelmethHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
