// Stand-in for Minecraft's Registry: keyed entries whose holders are made on first lookup from a factory.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Function<ResourceKey<T>, T> factory;
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

    public Registry(Function<ResourceKey<T>, T> factory) {
        this.factory = factory;
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        return holders.computeIfAbsent(entry, k -> new Holder.Reference<>(k, factory.apply(k)));
    }
}
