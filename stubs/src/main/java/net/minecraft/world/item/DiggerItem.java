// Stand-in for Minecraft's DiggerItem: a tool of a Tier with attack damage (base + tier bonus) and speed, worn by 2 per hit.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class DiggerItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> {
        });
        return true;
    }

    @Override
    public Map<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return SwordItem.handModifiers(slot, attackDamage, attackSpeed);
    }
}
