/*
 * When a living entity dies while wearing all four upgrade netherite pieces, writes the boolean
 * "ability9" as false on each piece. This is the same key that ArmorRecovery8Procedure clears on
 * cooldown. onEntityDeath passes the event and entity to the private execute; the public
 * execute(Entity) runs the same check with a null event. Unlike the tick handlers, this check
 * needs the full set and does not look at cooldowns.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static death handler on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class ArmorRecovery9Procedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a null event or entity before delegating.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * For callers with an entity but no event; the check is the same as on death.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A non-living entity reads the empty stack in every slot, so the set test fails and nothing
	 * is written.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// The set test uses AND, so missing any one piece, such as the boots, leaves all four tags
		// unchanged.
		if (entity == null)
			return;
		// Clears the ability flag on every piece when the full set is worn
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_BOOTS.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128379_("ability9", false);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41784_().m_128379_("ability9", false);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_41784_().m_128379_("ability9", false);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128379_("ability9", false);
		}
	}
}
