/*
 * Each player tick, this clears the "ability2" flag on worn U_PIRONARMOR pieces when at least one
 * piece sits in its slot and the player's m_41521_ value for any of the four piece items,
 * multiplied by 100, equals 1.0F. The tick handler forwards to a private execute that does every
 * read and write. The public one-argument overload reaches the same body with a null event, which
 * the body never reads.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorRecoveryCDProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires this event in both the START and END phases of every tick; keeping only END
		// runs the check once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for direct calls; it acts the same as the tick path because the event argument
	 * is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The body writes "ability2" = false to each slot that holds this set's piece.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Stops direct calls that pass a null entity before any slot is read.
		if (entity == null)
			return;
		// any piece worn and any piece's cooldown at 1 percent: clear the ability flag on the worn pieces
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_CHESTPLATE.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_LEGGINGS.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_BOOTS.get()))
				&& (((entity instanceof Player _plr1 ? _plr1.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get(), 0.0F) * 100.0F : 0.0F) == 1.0F)
				|| ((entity instanceof Player _plr2 ? _plr2.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_CHESTPLATE.get(), 0.0F) * 100.0F : 0.0F) == 1.0F)
				|| ((entity instanceof Player _plr3 ? _plr3.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_LEGGINGS.get(), 0.0F) * 100.0F : 0.0F) == 1.0F)
				|| ((entity instanceof Player _plr4 ? _plr4.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_BOOTS.get(), 0.0F) * 100.0F : 0.0F) == 1.0F))) {
			// Only this set's own pieces carry the lock; an empty slot is the shared empty stack
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("ability2", false);
			// The four slot checks are independent, and the cooldown test above is not tied to any
			// slot: a matching value on the helmet item alone still clears the flag on worn boots.
			// A non-player entity scores 0.0F on every cooldown term, so only players pass. A
			// returned 0.02 scales to 2.0F and does not match.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_CHESTPLATE.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("ability2", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_LEGGINGS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128379_("ability2", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.U_PIRONARMOR_BOOTS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128379_("ability2", false);
		}
	}
}
