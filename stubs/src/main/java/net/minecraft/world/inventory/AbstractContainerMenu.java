// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, the carried stack, clicks, quick moves and change broadcasts.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    @Nullable
    private final MenuType<?> menuType;
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    @Nullable
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        remoteSlots.add(ItemStack.f_41583_);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public void m_150416_(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        // Minecraft sends every slot when a synchronizer is set; here only slots that differ from
        // the empty stacks recorded as they were added are sent, so empty slots go unsent.
        m_38946_();
    }

    // Sends every slot whose stack changed since the last broadcast.
    public void m_38946_() {
        // Only slots are compared here; Minecraft's broadcast also sends the carried stack and
        // data slots.
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack stack = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(remoteSlots.get(i), stack)) {
                remoteSlots.set(i, stack.m_41777_());
                if (synchronizer != null)
                    synchronizer.m_142074_(this, i, stack.m_41777_());
            }
        }
    }

    // A left click picks up from or puts into a slot; a shift click moves the slot's stack.
    public void m_150399_(int index, int button, ClickType type, Player player) {
        // The button is ignored, so a right click acts as a left click; in Minecraft a right click
        // takes half the stack or places one item.
        Slot slot = f_38839_.get(index);
        if (type == ClickType.QUICK_MOVE) {
            m_7648_(player, index);
        } else if (carried.m_41619_()) {
            if (slot.m_6657_()) {
                ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
                carried = taken;
                slot.m_142406_(player, taken);
            }
        } else if (slot.m_5857_(carried)) {
            ItemStack inSlot = slot.m_7993_();
            if (inSlot.m_41619_()) {
                slot.m_5852_(carried);
                carried = ItemStack.f_41583_;
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                int moved = Math.min(carried.m_41613_(), inSlot.m_41741_() - inSlot.m_41613_());
                inSlot.m_41769_(moved);
                carried.m_41774_(moved);
                slot.m_6654_();
            }
        }
        m_38946_();
    }

    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    // Moves the stack into slots start..end-1 (backwards if reverse): first onto equal stacks, then into empty slots.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack inSlot = slot.m_7993_();
                if (pass == 0 && !inSlot.m_41619_() && ItemStack.m_150942_(stack, inSlot)) {
                    int count = Math.min(stack.m_41613_(), inSlot.m_41741_() - inSlot.m_41613_());
                    if (count > 0) {
                        inSlot.m_41769_(count);
                        stack.m_41774_(count);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && inSlot.m_41619_() && slot.m_5857_(stack)) {
                    int count = Math.min(stack.m_41613_(), stack.m_41741_());
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(count);
                    stack.m_41774_(count);
                    slot.m_5852_(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
