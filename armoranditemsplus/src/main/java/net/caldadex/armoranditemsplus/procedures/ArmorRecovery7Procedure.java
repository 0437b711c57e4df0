/*
 * Clears "ability8" on each worn max-upgrade golden piece. This happens on a tick when the player
 * wears at least one piece of that set and any of the four golden items has a cooldown fraction
 * equal to exactly 1/100 after scaling. onPlayerTick filters to the END phase and calls the public
 * execute(Entity) directly. That one method reads the slots and cooldowns and writes the tags.
 * Because the item check and the cooldown check are separate any-of tests, a cooldown on one
 * golden item can clear the flag on a different golden piece that is worn.
 */
package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the flag is checked every player tick. It manages the
 * "ability8" key.
 */
@Mod.EventBusSubscriber
public class ArmorRecovery7Procedure {
	/**
	 * Invoked by the Forge event bus for every player on every tick, in both START and END phases.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Restricting to END gives one check per tick, made after that tick's player update.
		if (event.phase == TickEvent.Phase.END)
			execute(event.player);
	}

	/**
	 * The cooldown fraction × 100.0F must equal 1.0F exactly. For example, 0.01F × 100.0F rounds
	 * to 1.0F and passes, while 0.03F gives 3.0F and fails. A fraction that jumps over 0.01
	 * between two end-of-tick checks leaves the flag unchanged.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing. A non-Player reads 0.0F and can never pass. On a pass,
		// "ability8" is written false to the matching pieces only.
		if (entity == null)
			return;
		// Clears the ability flag once any worn piece's cooldown is at exactly 1 percent
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get())
				&& ((entity instanceof Player _plr
						? _plr.m_36335_().m_41521_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_HELMET.get(), 0.0F)
						: 0.0F) * 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_CHESTPLATE.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_LEGGINGS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F)) {
			// Only this set's own pieces carry the lock; an empty slot is the shared empty stack
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_HELMET.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128379_("ability8", false);
			// Every slot has its own guard, so only slots that hold their matching golden piece
			// receive the write; the write creates the stack's tag if it has none.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_CHESTPLATE.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", false);
			// A leggings slot holding a different item keeps its tag as it was.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_LEGGINGS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", false);
			// The four writes are independent, so the order of slots has no effect on the outcome.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability8", false);
		}
	}
}
