// Stand-in for Forge's key mapping registration event: adds each mapping to the client options.
// Host use: post new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_) on the mod bus.
package net.minecraftforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final Options options;

    public RegisterKeyMappingsEvent(Options options) {
        this.options = options;
    }

    public void register(KeyMapping mapping) {
        KeyMapping[] mappings = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
        mappings[mappings.length - 1] = mapping;
        options.f_92059_ = mappings;
    }
}
