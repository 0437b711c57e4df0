// Stand-in for Minecraft's ArmorItem: a worn piece whose defence, toughness, durability and repair come from its material.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
    private final ArmorItem.Type type;
    private final ArmorMaterial material;
    private final int defense;
    private final float toughness;
    private final float knockbackResistance;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
        this.knockbackResistance = material.m_6649_();
    }

    public EquipmentSlot m_40402_() {
        return type.m_266308_();
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return material.m_6230_().test(repair) || super.m_6832_(stack, repair);
    }

    @Override
    public Map<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != m_40402_())
            return Map.of();
        // Minecraft uses fixed modifier ids for each armor piece type; these are derived from the
        // slot name instead, so they differ from the game's.
        UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
        Map<Attribute, AttributeModifier> modifiers = new HashMap<>();
        modifiers.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (knockbackResistance > 0)
            modifiers.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
        return modifiers;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
