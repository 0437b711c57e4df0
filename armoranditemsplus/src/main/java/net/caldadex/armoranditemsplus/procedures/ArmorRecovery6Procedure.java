/*
 * Writes the boolean "ability3" as false on each worn diamondplus piece. This happens on a tick
 * when at least one piece of that set is in its slot and any of the four diamondplus items has a
 * cooldown fraction that, times 100.0F, is exactly 1.0F. onPlayerTick filters to the END phase and
 * forwards to the private execute, which holds the whole check. The public execute(Entity) reaches
 * the same body with a null event. The worn piece and the cooled item can differ, because the two
 * halves of the test are separate any-of checks.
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

/**
 * Forge scans this class and subscribes its static handler, so ticks reach onPlayerTick without
 * explicit registration.
 */
@Mod.EventBusSubscriber
public class ArmorRecovery6Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Each player tick fires the event in both phases; acting only on END avoids running twice
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the check with just an entity; null stands in for the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The cooldown half passes when a fraction is exactly 0.01F, since 0.01F × 100.0F rounds to
	 * 1.0F. A fraction of 0.015F gives 1.5F and fails. The test passes only on ticks when a
	 * fraction sits exactly at that value.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity does nothing. A non-Player reads 0.0F and never passes. On a pass,
		// "ability3" is set false on each slot stack that holds its own piece.
		if (entity == null)
			return;
		// Clears the ability flag once any worn piece's cooldown is at exactly 1 percent
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get())
				&& ((entity instanceof Player _plr
						? _plr.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get(), 0.0F)
						: 0.0F) * 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F)) {
			// Only this set's own pieces carry the lock; an empty slot is the shared empty stack
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128379_("ability3", false);
			// The chestplate slot is tested again before writing, so a slot holding another item
			// keeps its tag untouched.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability3", false);
			// The same per-slot guard applies to the leggings; the write creates a tag on the
			// stack if it has none.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability3", false);
			// Boots follow the same rule; a non-living entity reads only the empty stack here and
			// writes nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability3", false);
		}
	}
}
