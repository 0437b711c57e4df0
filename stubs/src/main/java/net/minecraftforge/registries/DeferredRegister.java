// Stand-in for Forge's DeferredRegister: entries of one mod collected as suppliers and
// put into their registry when the RegisterEvent of that registry reaches the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Forge also has further factories, such as one taking a ResourceLocation; only these two
     * exist here.
     */
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistry.byName(key.m_135782_()), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name), registry);
        if (entries.putIfAbsent(ro, sup) != null)
            throw new IllegalArgumentException("Duplicate registration " + name);
        return ro;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries, RegisterEvent.class);
    }

    /**
     * Matches the event by registry identity where Forge compares registry keys, and puts entries
     * straight into the registry rather than through the event.
     */
    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry)
            return;
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> e : entries.entrySet()) {
            registry.register(e.getKey().getId(), e.getValue().get());
            e.getKey().updateReference();
        }
    }

    public java.util.Collection<RegistryObject<T>> getEntries() {
        @SuppressWarnings("unchecked")
        java.util.Collection<RegistryObject<T>> c = (java.util.Collection<RegistryObject<T>>) (java.util.Collection<?>) entries.keySet();
        return java.util.Collections.unmodifiableCollection(c);
    }
}
