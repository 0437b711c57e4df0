// Stand-in for Minecraft's LivingEntity: health, attributes, effects that count down each tick, hands and armor,
// hurt() with Forge's LivingAttackEvent / LivingHurtEvent / LivingDeathEvent, death, eating and using items.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Damage goes from m_6469_ through m_6475_ into health and, at zero health, m_6667_; each tick
 * counts hurt and death time, ticks effects and, on the server, updates equipment modifiers before
 * the AI step.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
    // The item of each slot whose attribute modifiers are on this entity, as of the last tick.
    private final Map<EquipmentSlot, Item> equipped = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorptionAmount;
    protected float f_20898_;
    public int f_20919_;
    public int f_20916_;
    protected boolean f_20890_;
    @Nullable
    private InteractionHand usedItemHand;
    protected ItemStack f_20935_ = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = ForgeHooks.FORGE_ATTRIBUTES.get(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : defaultAttributes());
        this.health = m_21233_();
    }

    // The attributes used when no EntityAttributeCreationEvent gave any for this type.
    protected AttributeSupplier defaultAttributes() {
        return m_21183_().m_22265_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    // ---- health and attributes ----

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        // No Forge LivingHealEvent is posted first, as the game does.
        if (m_21223_() > 0.0F)
            m_21153_(m_21223_() + amount);
    }

    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // ---- effects ----

    // The effect's attribute hooks (m_6385_ at start, m_6386_ at end) run on the server side only.
    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        // No Forge MobEffectEvent and no check that the entity can take the effect, unlike the
        // game; m_21195_ posts no removal event either.
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            if (!m_9236_().m_5776_())
                effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (!old.m_19558_(effect))
            return false;
        if (!m_9236_().m_5776_()) {
            old.m_19544_().m_6386_(this, attributes, oldAmplifier);
            old.m_19544_().m_6385_(this, attributes, old.m_19564_());
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old == null)
            return false;
        if (!m_9236_().m_5776_())
            effect.m_6386_(this, attributes, old.m_19564_());
        return true;
    }

    protected void m_21217_() {
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance != null && !instance.m_19552_(this))
                m_21195_(effect);
        }
    }

    // ---- hands and armor ----

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND)
            handItems.set(slot.m_20749_(), stack);
        else
            armorItems.set(slot.m_20749_(), stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    // ---- using items ----

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // No use duration or Forge item-use event as in the game; nothing in this class counts the
        // use down or ends it.
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            usedItemHand = hand;
        }
    }

    public boolean m_6117_() {
        return !f_20935_.m_41619_();
    }

    public ItemStack m_21211_() {
        return f_20935_;
    }

    // The hand last used (the main hand when none was).
    public InteractionHand m_7655_() {
        return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
    }

    // Eating uses up one item.
    public ItemStack m_5584_(Level level, ItemStack food) {
        food.m_41774_(1);
        return food;
    }

    // ---- damage and death ----

    // Forge's LivingAttackEvent first (canceled: no damage); within 10 ticks of the last hurt only the part of
    // the amount above that hurt is dealt.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The game's shield blocking, knockback, hurt sound and totem check are not done here.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
            return false;
        if (m_9236_().m_5776_() || m_213877_() || m_21224_())
            return false;
        if (f_19802_ > 10) {
            if (amount <= f_20898_)
                return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20916_ = 10;
        }
        if (m_21224_())
            m_6667_(source);
        return true;
    }

    // Forge's LivingHurtEvent may change or cancel the amount; resistance, then absorption, take their share.
    protected void m_6475_(DamageSource source, float amount) {
        // No armor or enchantment protection and no Forge LivingDamageEvent, unlike the game.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event))
            return;
        amount = event.getAmount();
        if (amount <= 0)
            return;
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null)
            amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
        float absorbed = Math.min(amount, m_6103_());
        m_7911_(m_6103_() - absorbed);
        amount -= absorbed;
        if (amount != 0.0F)
            m_21153_(m_21223_() - amount);
    }

    // Forge's LivingDeathEvent first: canceled, it lives on.
    public void m_6667_(DamageSource source) {
        // Of the game's death drops only m_7472_ runs, with looting 0: no loot table, experience
        // or Forge LivingDropsEvent.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
            return;
        if (m_213877_() || f_20890_)
            return;
        f_20890_ = true;
        if (!m_9236_().m_5776_())
            m_7472_(source, 0, source.m_7639_() instanceof LivingEntity);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    @Override
    public void m_6074_() {
        m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    // ---- ticking ----

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0)
            f_20916_--;
        if (m_21224_()) {
            f_20919_++;
            if (f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
                m_142687_(RemovalReason.KILLED);
        }
        m_21217_();
    }

    @Override
    public void m_8119_() {
        // No Forge LivingTickEvent is posted, unlike the game.
        super.m_8119_();
        if (!m_9236_().m_5776_())
            detectEquipmentUpdates();
        m_8107_();
    }

    // As the game does each tick: a slot whose item changed takes the old item's attribute modifiers off and the new one's on.
    private void detectEquipmentUpdates() {
        // Compares items, not whole stacks, so a changed stack of the same item keeps its
        // modifiers, and no Forge LivingEquipmentChangeEvent is posted.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Item now = m_6844_(slot).m_41720_();
            Item before = equipped.put(slot, now);
            if (before == now)
                continue;
            if (before != null)
                before.m_7167_(slot).forEach((attribute, modifier) -> Optional.ofNullable(m_21051_(attribute)).ifPresent(i -> i.m_22130_(modifier)));
            now.m_7167_(slot).forEach((attribute, modifier) -> Optional.ofNullable(m_21051_(attribute)).ifPresent(i -> i.m_22118_(modifier)));
        }
    }

    public void m_8107_() {
        // No movement here: motion from m_20256_ never moves the entity, unlike the game's aiStep.
        if (!m_9236_().m_5776_())
            m_8024_();
    }

    protected void m_8024_() {
    }

    // ---- save and load ----

    @Override
    public void m_7380_(CompoundTag tag) {
        // Effects, attributes and hurt and death times are not saved, unlike the game.
        tag.m_128350_("Health", m_21223_());
        tag.m_128350_("AbsorptionAmount", m_6103_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health"))
            health = tag.m_128457_("Health");
        m_7911_(tag.m_128457_("AbsorptionAmount"));
    }
}
