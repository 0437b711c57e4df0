// Stand-in for a client particle: where it was made, its motion, size, age and lifetime (it is neither ticked nor drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected float f_107221_ = 0.6F, f_107222_ = 1.8F;
    protected int f_107224_;
    protected int f_107225_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.f_107225_ = (int) (4.0F / (float) (Math.random() * 0.9F + 0.1F));
    }

    // setSize
    protected void m_107250_(float width, float height) {
        f_107221_ = width;
        f_107222_ = height;
    }

    public double x() {
        return f_107212_;
    }

    public double y() {
        return f_107213_;
    }

    public double z() {
        return f_107214_;
    }

    // getRenderType
    public abstract ParticleRenderType m_7556_();
}
