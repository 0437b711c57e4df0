// Stand-in for Minecraft's Tag: a value that can be copied; the CompoundTag is the one used.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
