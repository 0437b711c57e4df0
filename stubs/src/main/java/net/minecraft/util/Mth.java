// Stand-in for Minecraft's Mth: the number helpers the mod calls.
package net.minecraft.util;

public class Mth {
    // A whole number from min to max, both included; min when max is not above it.
    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : min + random.m_188503_(max - min + 1);
    }

    // A number between min and max (either order).
    public static double m_216263_(RandomSource random, double min, double max) {
        return min + random.m_188500_() * (max - min);
    }
}
