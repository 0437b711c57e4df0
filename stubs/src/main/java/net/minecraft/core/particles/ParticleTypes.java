// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123767_ = new SimpleParticleType(false);
}
