/*
 * Writes 40 to the Attributes.f_22276_ attribute on every player tick while a player wears the
 * full DIAMONDPLUS armor set and all four upgrade flags in their capability are true. The
 * end-of-tick handler passes the player into execute, which checks the four armor slots against
 * the matching items. It also reads UPDiamondHelmethHP, UPDiamondChestHP, UPDiamondLegHP and
 * UPDiamondBootHP from the player's capability. When every condition holds, it writes the helmet
 * flag, syncs the capability and sets the attribute.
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
public class UPDiamondHealthUpgradeComplementProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the check, so it fires once per player tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same check on any entity, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each capability read falls back to a new PlayerVariables when the entity has none, so such
	 * an entity's flags come from that object's defaults. The writes below use ifPresent and
	 * change nothing for it.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// All eight conditions must hold: each armor slot holds its matching DIAMONDPLUS item, and
		// each of the four flags is true. A non-living entity is compared through the fallback
		// stack ItemStack.f_41583_ instead of armor.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()) && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()) && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get())
				&& (((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UPDiamondHelmethHP) && ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UPDiamondChestHP)
						&& ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UPDiamondLegHP) && ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UPDiamondBootHP))) {
			// Re-reads the helmet flag and re-tests the four slots before writing anything.
			if (((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UPDiamondHelmethHP)) {
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get())
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get())
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get())
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get())) {
					{
						// The value is held in a local that the lambda captures. Since
						// syncPlayerVariables runs inside ifPresent, a sync goes out on every end
						// tick while the set is worn and the flags hold.
						boolean _setval = true;
						entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UPDiamondHelmethHP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The presence check skips entities whose attribute map lacks
					// Attributes.f_22276_. Otherwise m_22100_ receives 40 on each qualifying tick.
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22276_))
						_livEnt1.m_21051_(Attributes.f_22276_).m_22100_(40);
				}
			} else {
				// Runs when the helmet flag is false: if any of the four slots lacks its
				// DIAMONDPLUS item, the flag is written as false and synced.
				if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get())
						|| !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get())
						|| !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get())
						|| !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get())) {
					{
						boolean _setval = false;
						entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UPDiamondHelmethHP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
