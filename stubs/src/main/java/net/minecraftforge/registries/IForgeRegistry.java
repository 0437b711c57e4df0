// Stand-in for Forge's registry interface: entries keyed by ResourceLocation.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    /** Registers a value; a name without namespace is taken as "minecraft:name" (vanilla entries). */
    void register(String key, V value);

    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
