// Stand-in for Minecraft's ItemStack: item, count, tag, damage (tag "Damage") and enchantments (tag "Enchantments").
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item, count, null);
    }

    public ItemStack(ItemLike item, int count, @Nullable CompoundTag tag) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.tag = tag;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        if (!part.m_41619_())
            part.m_41764_(taken);
        m_41774_(taken);
        return part;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public ItemStack m_41777_() {
        if (m_41619_())
            return f_41583_;
        return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag tag) {
        this.tag = tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public boolean m_41763_() {
        // The Unbreakable tag is not checked here, unlike Minecraft, where it makes a stack
        // undamageable.
        return !m_41619_() && item.m_41465_();
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    // Wears the stack by amount; at its durability it breaks: onBroken runs and one item is used up.
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // There is no Unbreaking roll, creative-mode check or client-side check here; Minecraft
        // skips wear for creative players and on the client, and Unbreaking can cancel points of
        // wear.
        if (!m_41763_())
            return;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public boolean m_41793_() {
        return tag != null && tag.m_128441_("Enchantments") && !tag.m_128469_("Enchantments").m_128431_().isEmpty();
    }

    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag tag = m_41784_();
        if (!tag.m_128441_("Enchantments"))
            tag.m_128365_("Enchantments", new CompoundTag());
        // Enchantments are kept as a compound from id to level; Minecraft stores a list of
        // compounds with id and lvl keys, so the two tag forms do not read each other.
        tag.m_128469_("Enchantments").m_128405_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)), level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return EnchantmentHelper.m_44843_(enchantment, this);
    }

    public InteractionResult m_41661_(UseOnContext context) {
        return m_41720_().m_6225_(context);
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_();
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return m_41656_(a, b) && Objects.equals(a.tag, b.tag);
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Count is written as an int here; Minecraft writes it as a byte.
        out.m_128405_("Count", m_41613_());
        if (tag != null)
            out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null)
            return f_41583_;
        return new ItemStack(item, in.m_128451_("Count"), in.m_128441_("tag") ? in.m_128469_("tag").m_6426_() : null);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
