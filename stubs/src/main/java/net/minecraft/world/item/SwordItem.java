// Stand-in for Minecraft's SwordItem: attack damage (base + tier bonus) and speed, worn by 1 per hit.
package net.minecraft.world.item;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SwordItem extends TieredItem {
    /**
     * These ids are derived from names; Minecraft uses its own fixed attack damage and speed ids,
     * so they do not match the game's modifiers.
     */
    static final UUID DAMAGE_ID = UUID.nameUUIDFromBytes("held item attack damage".getBytes());
    static final UUID SPEED_ID = UUID.nameUUIDFromBytes("held item attack speed".getBytes());

    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> {
        });
        return true;
    }

    @Override
    public Map<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return handModifiers(slot, attackDamage, attackSpeed);
    }

    static Map<Attribute, AttributeModifier> handModifiers(EquipmentSlot slot, float damage, float speed) {
        if (slot != EquipmentSlot.MAINHAND)
            return Map.of();
        return Map.of(Attributes.f_22281_, new AttributeModifier(DAMAGE_ID, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(SPEED_ID, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
