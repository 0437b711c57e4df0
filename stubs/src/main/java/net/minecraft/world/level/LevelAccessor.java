// Stand-in for Minecraft's LevelAccessor: what procedures reach a level through (side, entities, blocks, particles).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();

    RegistryAccess m_9598_();

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter);

    default List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        // Lets every entity through, spectators too, where Minecraft's default leaves spectators
        // out.
        return m_6249_(except, box, e -> true);
    }

    List<? extends Player> m_6907_();

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);
}
