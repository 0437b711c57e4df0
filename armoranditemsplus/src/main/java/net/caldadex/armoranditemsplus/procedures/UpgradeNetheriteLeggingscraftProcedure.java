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
		// Only item types are compared. Input counts and tags are not checked here.
		if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _vsCldCheck3 && _vsCldCheck3.get() instanceof Map _slotsCldCheck3 ? ((Slot) _slotsCldCheck3.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get()
				&& (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _vsCldCheck4 && _vsCldCheck4.get() instanceof Map _slotsCldCheck4 ? ((Slot) _slotsCldCheck4.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLD_LEGGINGS.get()
				&& (entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _vsCldCheck5 && _vsCldCheck5.get() instanceof Map _slotsCldCheck5 ? ((Slot) _slotsCldCheck5.get(2)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get()
				&& (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _vsCldCheck6 && _vsCldCheck6.get() instanceof Map _slotsCldCheck6 ? ((Slot) _slotsCldCheck6.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get()) {
			if (!((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _vsCldCheck9 && _vsCldCheck9.get() instanceof Map _slotsCldCheck9 ? ((Slot) _slotsCldCheck9.get(4)).m_7993_()
					: ItemStack.f_41583_).m_41793_())) {
				// The result always has count 1, and m_38946_ is called on the menu after the slot
				// is written.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack((ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get())).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// Slot 1's tag takes precedence. Slot 2's tag is copied only when slot 1 fails the
			// m_41793_ check. The copy goes to whatever is in slot 4, even if no new result was
			// placed on this call.
			if ((entity instanceof Player _plrCldCheck19 && _plrCldCheck19.f_36096_ instanceof Supplier _vsCldCheck19 && _vsCldCheck19.get() instanceof Map _slotsCldCheck19 ? ((Slot) _slotsCldCheck19.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41793_()) {
				{
					CompoundTag _nbtTag = (entity instanceof Player _plrCldCheck21 && _plrCldCheck21.f_36096_ instanceof Supplier _vsCldCheck21 && _vsCldCheck21.get() instanceof Map _slotsCldCheck21
							? ((Slot) _slotsCldCheck21.get(1)).m_7993_()
							: ItemStack.f_41583_).m_41783_();
					// An input with no tag leaves the result's tag as it is.
					if (_nbtTag != null)
						(entity instanceof Player _plrCldCheck22 && _plrCldCheck22.f_36096_ instanceof Supplier _vsCldCheck22 && _vsCldCheck22.get() instanceof Map _slotsCldCheck22
								? ((Slot) _slotsCldCheck22.get(4)).m_7993_()
								: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof Player _plrCldCheck24 && _plrCldCheck24.f_36096_ instanceof Supplier _vsCldCheck24 && _vsCldCheck24.get() instanceof Map _slotsCldCheck24 ? ((Slot) _slotsCldCheck24.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41793_()) {
				{
					CompoundTag _nbtTag = (entity instanceof Player _plrCldCheck26 && _plrCldCheck26.f_36096_ instanceof Supplier _vsCldCheck26 && _vsCldCheck26.get() instanceof Map _slotsCldCheck26
							? ((Slot) _slotsCldCheck26.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41783_();
					if (_nbtTag != null)
						(entity instanceof Player _plrCldCheck27 && _plrCldCheck27.f_36096_ instanceof Supplier _vsCldCheck27 && _vsCldCheck27.get() instanceof Map _slotsCldCheck27
								? ((Slot) _slotsCldCheck27.get(4)).m_7993_()
								: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
	}
}
