// Stand-in for Minecraft's Goal: one behaviour of a mob. Only target goals run (see Mob); the others are kept.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    // canUse
    public boolean m_8036_() {
        return false;
    }

    // start
    public void m_8056_() {
    }
}
