// Stand-in for Minecraft's AbstractSkeleton: the skeletons' base, undead.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32166_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * Not a Minecraft method; there, attributes come from registered per-type defaults.
     */
    @Override
    protected AttributeSupplier defaultAttributes() {
        return m_32166_().m_22265_();
    }
}
