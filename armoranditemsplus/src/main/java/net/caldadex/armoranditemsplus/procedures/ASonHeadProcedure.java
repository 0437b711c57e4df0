/*
 * Reacts to item right-clicks: when the entity's m_6144_() is true and its m_21205_() stack is the
 * AMETHYST_SKELETONSKULL block item, it either warns the player that the head slot is taken or
 * puts an AMETHYSTSKELETONSKULLHEAD_HELMET there. The event handler filters by hand and passes on
 * to the private execute, which the public overload also reaches with a null event.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ASonHeadProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips events whose hand differs from the player's m_7655_(), so only that hand's click
		// goes on.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModBlocks.AMETHYST_SKELETONSKULL.get().m_5456_()) {
			// This occupied-slot test has to run before the equipping block below; if the two were
			// swapped, the freshly placed helmet would make this test pass and the warning would
			// show on the same click.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cYou Have Something In Your Head"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
				// Players get the helmet written straight into their armor list, while other
				// living entities go through m_8061_ for the HEAD slot.
				if (entity instanceof Player _player) {
					// armor slot 3 is the head slot
					_player.m_150109_().f_35975_.set((int) 3, new ItemStack(ArmorsAndItemsPlusModItems.AMETHYSTSKELETONSKULLHEAD_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ArmorsAndItemsPlusModItems.AMETHYSTSKELETONSKULLHEAD_HELMET.get()));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aCosmetic Recived"), false);
			}
		}
	}
}
