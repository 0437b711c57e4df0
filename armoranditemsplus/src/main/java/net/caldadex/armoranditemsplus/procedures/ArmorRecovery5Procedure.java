/*
 * Writes the boolean "ability6" as false into the tag of each worn upgrade diamond piece. This
 * happens on a tick when the player wears at least one piece of that set and any of the set's four
 * items has a cooldown fraction that scales to exactly 1.0. onPlayerTick keeps the END phase and
 * passes the player to the private execute, which does every read and write. Cooldowns are looked
 * up per item, so the item being checked need not be the one in the slot.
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
public class ArmorRecovery5Procedure {
	/**
	 * A player tick event arrives once at START and once at END of each player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Keeping only END runs the check once per tick, after that tick's player update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * For callers that hold an entity but no event; it runs the same check as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Only a fraction whose product with 100.0F is exactly 1.0F passes. For example, 0.01F ×
	 * 100.0F rounds to 1.0F, while 0.02F gives 2.0F and fails. Because the test runs once per
	 * tick, a fraction that moves from above 0.01 to below it between two ticks never writes the
	 * flag.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity does nothing. A non-Player reads 0.0F and never passes. On a pass,
		// "ability6" is written false to each slot stack that holds its own piece.
		if (entity == null)
			return;
		// Clears the ability flag once any worn piece's cooldown is at exactly 1 percent
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get())
				&& ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(
						ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get(), 0.0F) : 0.0F) * 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F)) {
			// Only this set's own pieces carry the lock; an empty slot is the shared empty stack
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128379_("ability6", false);
			// Each slot is tested on its own. A diamond helmet worn with other boots therefore
			// gets only its own tag written, and the write creates the tag if the stack has none.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability6", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability6", false);
			// The four writes do not depend on one another, so their order does not affect the
			// result.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability6", false);
		}
	}
}
