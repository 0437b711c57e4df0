/*
 * Keeps output slot 4 of the player's open menu in step with input slots 0 to 3 for one netherite
 * sword upgrade, then passes the same entity to eight other upgrade procedures. Every slot read
 * goes through the menu's Supplier and its Map of Slot objects, and falls back to
 * ItemStack.f_41583_ when the entity is not a Player or the menu has no such map. Order matters:
 * the sword is placed first, a tag is copied onto it next, the output is cleared on a mismatch or
 * on two enchanted inputs, and only then do the delegated procedures run. The final removal test
 * also needs the golden item in slot 1 and the diamond item in slot 2 at the same position in two
 * eight-item lists: a golden sword (position 0) beside a diamond axe (position 2) clears the
 * output, while a golden pickaxe beside a diamond pickaxe passes and is neither filled nor cleared
 * by the sword logic. The entity's persistent "Error" boolean is rewritten on every call, true
 * exactly when slots 1 and 2 both pass m_41793_.
 */
package net.caldadex.armoranditemsplus.procedures;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Stateless holder of one static entry point; all state it reads or writes lives in the player's
 * menu slots and the entity's persistent data.
 */
public class SmithingTableUpgradeGUIWhileThisGUIIsOpenTickProcedure {
	/**
	 * Each call recomputes the result from the current slots and keeps no memory of earlier calls.
	 * For example, with the template in slot 0, UPGRADEGOLDENSWORD in 1, UPGRADEDIAMOND_SWORD_2 in
	 * 2 and STARNETHERITEINGOT in 3, the first block fills slot 4, every removal test finds the
	 * set valid (both list positions are 0), and the sword stays.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any slot is read, so slot 4 and the "Error" flag keep
		// whatever the previous call left.
		if (entity == null)
			return;
		// Slot 4 is the output: fill it with the upgraded sword when all inputs match
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
				&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get()
				&& ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()
				&& ((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _splr2
						&& _splr2.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()
				&& ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr3
						&& _splr3.get() instanceof Map _slots) ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get()) {
			// Slot 4 is overwritten only while its stack fails m_41793_; once it passes, it is
			// left as is, so the tag step below works on that stack rather than on a fresh one.
			if (!(((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _splr4
					&& _splr4.get() instanceof Map _slots) ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_)
							.m_41793_())) {
				// Writing needs the real slot map, so unlike the reads there is no f_41583_
				// fallback: a non-Player entity or a menu without the map simply skips the write.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// A new UPGRADENETHERITESWORD stack is built here, and m_41764_ is then given
					// 1 so the output is always a single item.
					ItemStack _setstack = new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get())
							.m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					// m_38946_ follows this slot write, as it does after each later write to slot
					// 4 in this method.
					_player.f_36096_.m_38946_();
				}
			}
			// Carry the tag of the enchanted input over to the output
			if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
					&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41793_()) {
				// Slot 1 is checked first, so when both inputs pass m_41793_ its tag wins; that
				// case is then cleared by the both-enchanted step further down.
				CompoundTag _nbtTag = ((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
						&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
								.m_41783_();
				// A null tag copies nothing, leaving slot 4's current tag in place.
				if (_nbtTag != null) {
					(((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
							&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_))
									.m_41751_(_nbtTag.m_6426_());
				}
			} else if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
					&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
							.m_41793_()) {
				// Reached only when slot 1 fails m_41793_, so slot 2 supplies the tag only when it
				// is the sole input that passes.
				CompoundTag _nbtTag = ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41783_();
				// Same null guard as for slot 1: no tag on slot 2 means slot 4 is left untouched.
				if (_nbtTag != null) {
					(((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _splr2
							&& _splr2.get() instanceof Map _slots) ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_))
									.m_41751_(_nbtTag.m_6426_());
				}
			}
		}
		// Clear the output when the inputs no longer form a valid upgrade
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
				&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get()
				|| ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()
						&& ((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _splr2
								&& _splr2.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE
														.get()
						&& ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr3
								&& _splr3.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()
						&& ((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _splr4
								&& _splr4.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()
						&& ((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _splr5
								&& _splr5.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLD_HELMET.get()
						&& ((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _splr6
								&& _splr6.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLD_CHESTPLATE
														.get()
						&& ((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier _splr7
								&& _splr7.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLD_LEGGINGS.get()
						&& ((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier _splr8
								&& _splr8.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEGOLD_BOOTS.get()
				|| ((entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier _splr9
						&& _splr9.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
								: ItemStack.f_41583_)
										.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()
						&& ((entity instanceof Player _plr10 && _plr10.f_36096_ instanceof Supplier _splr10
								&& _splr10.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2
														.get()
						&& ((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof Supplier _splr11
								&& _splr11.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()
						&& ((entity instanceof Player _plr12 && _plr12.f_36096_ instanceof Supplier _splr12
								&& _splr12.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL
														.get()
						&& ((entity instanceof Player _plr13 && _plr13.f_36096_ instanceof Supplier _splr13
								&& _splr13.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET
														.get()
						&& ((entity instanceof Player _plr14 && _plr14.f_36096_ instanceof Supplier _splr14
								&& _splr14.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE
														.get()
						&& ((entity instanceof Player _plr15 && _plr15.f_36096_ instanceof Supplier _splr15
								&& _splr15.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS
														.get()
						&& ((entity instanceof Player _plr16 && _plr16.f_36096_ instanceof Supplier _splr16
								&& _splr16.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS
														.get()
				|| ((entity instanceof Player _plr17 && _plr17.f_36096_ instanceof Supplier _splr17
						&& _splr17.get() instanceof Map _slots) ? ((Slot) _slots.get(3)).m_7993_()
								: ItemStack.f_41583_)
										.m_41720_() != ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get()
				// A golden and a diamond piece of different kinds form no upgrade either
				|| List.of(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get(),
						ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLD_HELMET.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLD_CHESTPLATE.get(),
						ArmorsAndItemsPlusModItems.UPGRADEGOLD_LEGGINGS.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLD_BOOTS.get())
						.indexOf(((entity instanceof Player _plr18 && _plr18.f_36096_ instanceof Supplier _splr18
								&& _splr18.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_())
						!= List.of(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get(), ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get(), ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get(),
								ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get(), ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get(), ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get(),
								ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get(), ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get())
								.indexOf(((entity instanceof Player _plr19 && _plr19.f_36096_ instanceof Supplier _splr19
										&& _splr19.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()))
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				// Because && binds tighter than ||, the removal above runs only when slot 0 or
				// slot 3 does not match, slot 1 holds none of the eight listed golden items, or
				// slot 2 holds none of the eight listed diamond items, or the two are not of one kind.
				_player.f_36096_.m_38946_();
			}
		// Both inputs enchanted: flag an error and clear the output
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
				&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41793_()
				&& ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
								: ItemStack.f_41583_)
										.m_41793_()) {
			// The flag is stored on the entity, not the menu, and is written before the slot check
			// below, so it is set even when no slot can be cleared.
			entity.getPersistentData().m_128379_("Error", (boolean) (true));
			// Applies the same m_6201_(1) to slot 4 as the mismatch step, so a fully valid set of
			// inputs still yields no sword while both inputs are enchanted.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				// Same m_38946_ call after the slot change as in the other writes to slot 4.
				_player.f_36096_.m_38946_();
			}
		}
		// This condition is the exact negation of the one above, so each call writes the flag one
		// way or the other; for example, slot 1 enchanted and slot 2 not gives false here.
		if (!(((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr0
				&& _splr0.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41793_()
				&& ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_()
								: ItemStack.f_41583_)
										.m_41793_())) {
			entity.getPersistentData().m_128379_("Error", (boolean) (false));
		}
		// The eight delegated procedures run on every call, whatever happened above, in this fixed
		// order, and each sees slot 4 and the "Error" flag as this method left them.
		UpgradenetheritepickaxecraftProcedure.execute(entity);
		UpgradeNetheriteaxecraftProcedure.execute(entity);
		UpgradeNetheriteshovelcraftProcedure.execute(entity);
		UpgradeNetheriteHelmethcraftProcedure.execute(entity);
		UpgradeNetheriteChestplatecraftProcedure.execute(entity);
		UpgradeNetheriteLeggingscraftProcedure.execute(entity);
		UpgradeNetheritebootscraftProcedure.execute(entity);
		// Last in the order, so any menu change it makes is the final one of the call.
		UpgradeNetheriteshieldcraftProcedure.execute(entity);
	}
}
