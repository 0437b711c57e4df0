// Stand-in for Minecraft's Direction: the block faces (only the one the mod names).
package net.minecraft.core;

public enum Direction {
    UP
}
