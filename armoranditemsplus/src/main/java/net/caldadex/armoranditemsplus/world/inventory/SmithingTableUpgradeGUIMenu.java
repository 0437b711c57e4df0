package net.caldadex.armoranditemsplus.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModMenus;
import net.caldadex.armoranditemsplus.procedures.SmithingTableUpgradeGUIWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Menu of the upgrade smithing table: slot 0 template, 1 golden piece, 2 diamond piece, 3 star
 * netherite ingot, 4 output, then the player's inventory. The procedures reach the five table slots
 * through get(). The items live in the menu, not in the block, so closing it hands slots 0 to 3
 * back to the player.
 */
public class SmithingTableUpgradeGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(5);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * extraData carries the table's position; the server builds its menu with the same buffer
	 * content the client receives.
	 */
	public SmithingTableUpgradeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ArmorsAndItemsPlusModMenus.SMITHING_TABLE_UPGRADE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Inputs in a row under the ghost icons drawn at (7,47) and (61,47); the output right of the arrow.
		for (int i = 0; i < 4; i++)
			this.customSlots.put(i, this.m_38897_(new Slot(internal, i, 8 + i * 18, 48)));
		this.customSlots.put(4, this.m_38897_(new Slot(internal, 4, 116, 48) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			/**
			 * The output is written by the tick procedures; taking it uses up one of each input.
			 */
			@Override
			public void m_142406_(Player player, ItemStack stack) {
				super.m_142406_(player, stack);
				for (int i = 0; i < 4; i++)
					customSlots.get(i).m_6201_(1);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click: table slots go to the inventory (the output through onTake, so the inputs are
	 * used up), inventory stacks go to the first input slot that takes them.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 5) {
				if (!this.m_38903_(itemstack1, 5, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 4, false)) {
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Slot 4 only shows the result, so it is emptied, not handed out.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		internal.m_8016_(4);
		if (playerIn instanceof ServerPlayer)
			for (int i = 0; i < 4; i++)
				playerIn.m_150109_().m_150079_(internal.m_8016_(i));
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Runs the table's tick procedure on each player tick, on both sides, while this menu is open;
	 * the client run is what sets the "Error" flag the screen reads.
	 */
	@Mod.EventBusSubscriber
	public static class GUITickHandler {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END && event.player.f_36096_ instanceof SmithingTableUpgradeGUIMenu)
				SmithingTableUpgradeGUIWhileThisGUIIsOpenTickProcedure.execute(event.player);
		}
	}
}
