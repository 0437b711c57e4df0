// Stand-in for Minecraft's Mob: goal and target selectors (readable lists), navigation, target, persistence.
// Of the goals only the target goals run, to pick a target; no pathfinding, no melee.
package net.minecraft.world.entity;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    protected int f_21364_;
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = new PathNavigation(this);
        if (level != null && !level.m_5776_())
            m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    @Override
    protected AttributeSupplier defaultAttributes() {
        return m_21552_().m_22265_();
    }

    protected void m_8099_() {
    }

    // Server AI step: with AI on and no live target, the first target goal by priority that can start picks one.
    @Override
    public void m_8107_() {
        if (!m_9236_().m_5776_() && !noAi && (target == null || !target.m_6084_()))
            f_21346_.m_148105_().stream().sorted(Comparator.comparingInt(WrappedGoal::m_26012_)).map(WrappedGoal::m_26015_).filter(g -> g.m_8036_()).findFirst()
                    .ifPresent(g -> g.m_8056_());
        super.m_8107_();
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }
}
