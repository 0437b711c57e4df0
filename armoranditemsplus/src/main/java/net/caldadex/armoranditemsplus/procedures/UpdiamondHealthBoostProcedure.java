/*
 * When a player logs in wearing all four upgrade diamond armour pieces, writes false under the key
 * "ability6" into the tag that m_41784_ returns for each worn stack. If any of the four slots
 * holds a different item, no stack is touched.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpdiamondHealthBoostProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The entity of the logged-in event is passed on; the private overload never reads the
		// event itself.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code apply the same reset to any entity; a non-living one compares
	 * ItemStack.f_41583_'s item for every slot and so takes the writes only if that item matches
	 * all four pieces.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The four tests are joined with &&, so evaluation stops at the first slot that does not
		// match, and the writes need all four to hold at once.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get())) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128379_("ability6", false);
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128379_("ability6", false);
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41784_().m_128379_("ability6", false);
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41784_().m_128379_("ability6", false);
		}
	}
}
