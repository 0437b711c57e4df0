// Stand-in for Minecraft's Player: inventory (hands and armor read from it), item cooldowns, food, the open menu,
// and the action-bar and chat messages it was shown (kept in lists a test can read).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu f_36096_;
    public final List<Component> actionBarMessages = new ArrayList<>();
    public final List<Component> chatMessages = new ArrayList<>();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_)
                .m_22266_(Attributes.f_22286_);
    }

    @Override
    protected AttributeSupplier defaultAttributes() {
        return m_36340_().m_22265_();
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public boolean m_36391_(boolean canAlwaysEat) {
        return canAlwaysEat || foodData.m_38721_();
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    // The hands are the selected hotbar slot and the offhand slot; the armor is the inventory's armor list.
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND)
            return inventory.m_36056_();
        if (slot == EquipmentSlot.OFFHAND)
            return inventory.f_35976_.get(0);
        return inventory.f_35975_.get(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND)
            inventory.f_35974_.set(inventory.f_35977_, stack);
        else if (slot == EquipmentSlot.OFFHAND)
            inventory.f_35976_.set(0, stack);
        else
            inventory.f_35975_.set(slot.m_20749_(), stack);
    }

    // Shown on the action bar when actionBar is true, in chat otherwise.
    public void m_5661_(Component message, boolean actionBar) {
        (actionBar ? actionBarMessages : chatMessages).add(message);
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack food) {
        FoodProperties properties = food.m_41720_().m_41473_();
        if (properties != null)
            foodData.m_38707_(properties.m_38744_(), properties.m_38745_());
        return super.m_5584_(level, food);
    }

    // Throws the stack out in front of the player as an item entity (none on the client side).
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        return dropAt(stack, m_20188_() - 0.3);
    }

    public void m_6915_() {
        if (f_36096_ != null)
            f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    // Movement step: the inventory's stacks tick too (both sides).
    @Override
    public void m_8107_() {
        super.m_8107_();
        inventory.m_36068_();
    }
}
