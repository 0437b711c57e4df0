// Stand-in for Minecraft's Inventory: a player's 36 item slots (0-8 the hotbar), 4 armor slots (36-39, feet first) and offhand (40).
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    public int m_36050_() {
        for (int i = 0; i < f_35974_.size(); i++)
            if (f_35974_.get(i).m_41619_())
                return i;
        return -1;
    }

    // Puts the stack onto equal stacks, then into free slots; true if any of it went in. What is left stays in the stack.
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        for (ItemStack inSlot : f_35974_) {
            if (stack.m_41619_())
                break;
            if (!inSlot.m_41619_() && ItemStack.m_150942_(inSlot, stack)) {
                int moved = Math.min(stack.m_41613_(), inSlot.m_41741_() - inSlot.m_41613_());
                inSlot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        int free;
        while (!stack.m_41619_() && (free = m_36050_()) >= 0)
            f_35974_.set(free, stack.m_41620_(stack.m_41741_()));
        return stack.m_41613_() < before;
    }

    // Like m_36054_, but what does not fit is dropped at the player.
    public void m_150079_(ItemStack stack) {
        m_36054_(stack);
        if (!stack.m_41619_())
            f_35978_.m_36176_(stack, false);
    }

    // Each stack's inventory tick (index within its list, the selected hotbar slot flagged), then Forge's armor tick of the worn pieces.
    public void m_36068_() {
        for (NonNullList<ItemStack> compartment : compartments)
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.m_41619_())
                    stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
            }
        for (ItemStack stack : f_35975_)
            if (!stack.m_41619_())
                stack.m_41720_().onArmorTick(stack, f_35978_.m_9236_(), f_35978_);
    }

    @Override
    public ItemStack m_8020_(int index) {
        for (NonNullList<ItemStack> compartment : compartments) {
            if (index < compartment.size())
                return compartment.get(index);
            index -= compartment.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        for (NonNullList<ItemStack> compartment : compartments) {
            if (index < compartment.size()) {
                compartment.set(index, stack);
                return;
            }
            index -= compartment.size();
        }
    }

    @Override
    public ItemStack m_7407_(int index, int amount) {
        ItemStack stack = m_8020_(index);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(amount);
    }

    @Override
    public ItemStack m_8016_(int index) {
        ItemStack stack = m_8020_(index);
        m_6836_(index, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6596_() {
    }
}
