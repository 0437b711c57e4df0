// Stand-in for Forge's registry: an insertion-ordered map from ResourceLocation to entry, found by its name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();

    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<V, ResourceLocation> keys = Collections.synchronizedMap(new IdentityHashMap<>());

    private ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    /** The registry of that name, created on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> byName(ResourceLocation name) {
        return (ForgeRegistry<V>) BY_NAME.computeIfAbsent(name, ForgeRegistry::new);
    }

    public static synchronized Collection<ForgeRegistry<?>> all() {
        return java.util.List.copyOf(BY_NAME.values());
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public void register(String key, V value) {
        // A key without a namespace gets "minecraft" here; Forge takes the namespace of the mod
        // being loaded.
        register(key.contains(":") ? new ResourceLocation(key) : new ResourceLocation("minecraft", key), value);
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (entries.containsKey(key))
            throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        entries.put(key, value);
        keys.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Set.copyOf(entries.keySet());
    }

    @Override
    public Set<Map.Entry<ResourceLocation, V>> getEntries() {
        synchronized (entries) {
            return new java.util.LinkedHashSet<>(entries.entrySet());
        }
    }

    @Override
    public String toString() {
        return "Registry[" + name + ", " + entries.size() + " entries]";
    }
}
