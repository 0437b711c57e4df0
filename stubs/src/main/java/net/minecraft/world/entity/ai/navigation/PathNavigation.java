// Stand-in for Minecraft's PathNavigation: takes where its mob is sent (no path finding, no movement).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
    protected final Mob f_26494_;

    public PathNavigation(Mob mob) {
        this.f_26494_ = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        return true;
    }
}
