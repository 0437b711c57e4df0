// Stand-in for Minecraft's Level: its side, dimension, entities, blocks (and block entities) by position, and the
// particles and sounds it was given, kept as records a test can read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Blocks sit in plain maps with no height limit, so any position can be set. Minecraft's setBlock
 * refuses positions outside the build height.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_nether"));

    public record ParticleSent(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record SoundSent(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess = RegistryAccess.BUILTIN;
    private final DamageSources damageSources = new DamageSources(registryAccess);
    public final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ParticleSent> particles = new CopyOnWriteArrayList<>();
    public final List<SoundSent> sounds = new CopyOnWriteArrayList<>();
    public RecipeManager recipeManager;
    public long gameTime;

    protected Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    /**
     * Null until a test assigns recipeManager, unlike Minecraft, where a level always has one.
     */
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    // ---- entities ----

    // Forge's EntityJoinLevelEvent first: canceled, the entity is not added.
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
            return false;
        entity.m_284535_(this);
        // Adding the same entity again keeps one copy and still returns true, where Minecraft's
        // ServerLevel refuses the duplicate with false.
        if (!entities.contains(entity))
            entities.add(entity);
        return true;
    }

    // Called by Entity when it is removed.
    public void entityRemoved(Entity entity) {
        entities.remove(entity);
    }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities)
            if (e.m_19879_() == id)
                return e;
        return null;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities)
            if (e instanceof Player p)
                players.add(p);
        return players;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true always comes back. Setting the same state again makes a fresh
        // block entity, where Minecraft leaves an unchanged block alone and returns false.
        blockEntities.remove(pos);
        if (state.m_60734_() == Blocks.f_50016_)
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock eb) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    // ---- particles and sounds ----

    // Only a client level shows a particle added this way; a server level drops it.
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_)
            particles.add(new ParticleSent(particle, x, y, z, 1, dx, dy, dz, 0.0));
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundSent(except, x, y, z, sound, source, volume, pitch));
    }

    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    // Only a client level plays a sound this way; a server level drops it.
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (f_46443_)
            sounds.add(new SoundSent(null, x, y, z, sound, source, volume, pitch));
    }
}
