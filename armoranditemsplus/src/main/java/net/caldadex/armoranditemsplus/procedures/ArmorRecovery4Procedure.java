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
 * Registered on the Forge event bus, so it runs every player tick. It manages the "ability" key.
 */
@Mod.EventBusSubscriber
public class ArmorRecovery4Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			execute(event.player);
	}

	/**
	 * The check has two independent halves. At least one slot must hold its own UPGRADE_2ARMOR
	 * piece, and at least one of the four piece values times 100.0F must equal exactly 1.0F. For
	 * example, 0.01F gives 1.0F and passes, while 0.02F gives 2.0F and does not.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing. A non-Player yields 0.0F for every value, so it never
		// passes. On a pass, "ability" is set false on each slot stack that holds its own piece.
		if (entity == null)
			return;
		// Clears the ability flag once any worn piece's cooldown is at exactly 1 percent
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get())
				&& ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(
						ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get(), 0.0F) : 0.0F) * 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F
						|| (entity instanceof Player _plr
								? _plr.m_36335_().m_41521_(
										ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get(), 0.0F)
								: 0.0F)
								* 100.0F == 1.0F)) {
			// Only this set's own pieces carry the lock; an empty slot is the shared empty stack
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128379_("ability", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability", false);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get())
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41784_().m_128379_("ability", false);
		}
	}
}
