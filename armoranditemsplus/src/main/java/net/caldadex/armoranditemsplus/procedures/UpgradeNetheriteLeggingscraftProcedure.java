/*
 * Checks slots 0 to 3 of the entity's open menu by item identity, fills slot 4, then writes a tag
 * taken from slot 1 or slot 2 onto slot 4's stack. Every slot access repeats the Player, Supplier
 * and Map match, so nothing is kept between calls. Placement runs before the tag step, and the tag
 * step writes to whatever slot 4 holds after it.
 */
package net.caldadex.armoranditemsplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * When menu slots 0 to 3 hold the template, golden leggings upgrade, diamond leggings upgrade and star
 * netherite ingot, this puts upgraded netherite leggings into slot 4. If the player's open menu
 * is not a Supplier of a slot Map, every slot reads as empty and nothing happens.
 */
public class UpgradeNetheriteLeggingscraftProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Items are compared with ==, so count and tag do not matter here, and && stops at the
		// first mismatch. An unreachable slot reads as ItemStack.f_41583_, which matches none of
		// the four items.
		if ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get()
				&& (entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLD_LEGGINGS.get()
				&& (entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slots5 ? ((Slot) _slots5.get(2)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
				&& (entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get()) {
			// Slot 4 is only filled while its stack fails m_41793_; a stack that passes is kept,
			// and only the tag step below changes it.
			if (!((entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(4)).m_7993_()
					: ItemStack.f_41583_).m_41793_())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
					// The count is set to 1 right after, so slot 4 receives exactly one pair of
					// leggings.
					ItemStack _setstack = new ItemStack((ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get())).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// Slot 1 wins when both inputs pass m_41793_; if neither passes, slot 4 keeps its own
			// tag.
			if ((entity instanceof Player _plr19 && _plr19.f_36096_ instanceof Supplier _splr19 && _splr19.get() instanceof Map _slots19 ? ((Slot) _slots19.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41793_()) {
				{
					CompoundTag _nbtTag = (entity instanceof Player _plr21 && _plr21.f_36096_ instanceof Supplier _splr21 && _splr21.get() instanceof Map _slots21
							? ((Slot) _slots21.get(1)).m_7993_()
							: ItemStack.f_41583_).m_41783_();
					// A null tag from m_41783_ leaves slot 4 as it is; otherwise the result of
					// m_6426_ is set on slot 4's stack, which after the placement step holds the
					// newly set leggings.
					if (_nbtTag != null)
						(entity instanceof Player _plr22 && _plr22.f_36096_ instanceof Supplier _splr22 && _splr22.get() instanceof Map _slots22
								? ((Slot) _slots22.get(4)).m_7993_()
								: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof Player _plr24 && _plr24.f_36096_ instanceof Supplier _splr24 && _splr24.get() instanceof Map _slots24 ? ((Slot) _slots24.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41793_()) {
				{
					CompoundTag _nbtTag = (entity instanceof Player _plr26 && _plr26.f_36096_ instanceof Supplier _splr26 && _splr26.get() instanceof Map _slots26
							? ((Slot) _slots26.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41783_();
					// Same null skip as for slot 1, with slot 2 as the source.
					if (_nbtTag != null)
						(entity instanceof Player _plr27 && _plr27.f_36096_ instanceof Supplier _splr27 && _splr27.get() instanceof Map _slots27
								? ((Slot) _slots27.get(4)).m_7993_()
								: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
	}
}
