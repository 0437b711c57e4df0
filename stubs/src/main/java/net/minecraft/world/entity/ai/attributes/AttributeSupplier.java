// Stand-in for Minecraft's AttributeSupplier: the attributes a type of living entity has, with base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public boolean m_22258_(Attribute attribute) {
        return baseValues.containsKey(attribute);
    }

    public Map<Attribute, Double> baseValues() {
        return baseValues;
    }

    /**
     * Each call builds a new instance with only the base value. Minecraft's version also copies
     * the default instance's modifiers and takes a change callback.
     */
    public AttributeInstance m_22250_(Attribute attribute) {
        if (!baseValues.containsKey(attribute))
            return null;
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.m_22100_(baseValues.get(attribute));
        return instance;
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder(AttributeSupplier from) {
            baseValues.putAll(from.baseValues);
        }

        // A later add of the same attribute replaces the earlier value.
        public Builder m_22268_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(baseValues);
        }
    }
}
