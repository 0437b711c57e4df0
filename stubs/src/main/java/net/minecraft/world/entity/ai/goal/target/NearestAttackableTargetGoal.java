// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest live entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, false);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
    }

    /**
     * Unlike Minecraft's, this search runs on every call with no random interval. The box grows by
     * the range vertically too, not by 4. mustSee, mustReach and line of sight are ignored.
     */
    @Override
    public boolean m_8036_() {
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        f_26050_ = f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(range),
                e -> e != f_26135_ && e.m_6084_() && e.m_20238_(f_26135_.m_20182_()) <= range * range).stream()
                .min(Comparator.comparingDouble(e -> e.m_20238_(f_26135_.m_20182_()))).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
    }
}
