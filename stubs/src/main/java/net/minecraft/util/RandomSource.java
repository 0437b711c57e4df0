// Stand-in for Minecraft's RandomSource: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Backed by java.util.Random, not Minecraft's own generator classes.
     */
    static RandomSource m_216327_() {
        return new Simple(new Random());
    }

    int m_188503_(int bound);

    double m_188500_();

    record Simple(Random random) implements RandomSource {
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        public double m_188500_() {
            return random.nextDouble();
        }
    }
}
