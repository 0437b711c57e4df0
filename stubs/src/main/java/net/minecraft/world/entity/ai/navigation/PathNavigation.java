// Stand-in for Minecraft's PathNavigation: keeps where its mob was last sent (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob f_26494_;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.f_26494_ = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public Vec3 target() {
        return target;
    }

    public double speed() {
        return speed;
    }
}
