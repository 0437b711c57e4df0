// Stand-in for Minecraft's Entity: level, position, motion, size, synced data, persistent data, capabilities
// (attached through AttachCapabilitiesEvent when it is made), save/load and removal.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * Position, size and bounding box are kept in step: each setPos through m_6034_ rebuilds the box
 * from the current dimensions, and m_6210_ refreshes the dimensions first.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    private EntityDimensions dimensions;
    private float maxUpStep;
    private boolean shiftKeyDown;
    private CompoundTag persistentData;
    private RemovalReason removalReason;
    protected final SynchedEntityData f_19804_;
    public float f_19857_;
    public float f_19858_;
    public int f_19797_;
    public int f_19802_;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
        this.gatherCapabilities();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public void m_20234_(int id) {
        this.id = id;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_284535_(Level level) {
        this.level = level;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    // ---- position, motion, size ----

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float w = dimensions.f_20377_ / 2.0F;
        bb = new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public float m_146908_() {
        return f_19857_;
    }

    public float m_146909_() {
        return f_19858_;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public AABB m_20191_() {
        return bb;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.m_20680_();
    }

    public void m_6210_() {
        dimensions = m_6972_(Pose.STANDING);
        m_6034_(m_20185_(), m_20186_(), m_20189_());
    }

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public float m_20206_() {
        return dimensions.f_20378_;
    }

    public float m_20192_() {
        return dimensions.f_20378_ * 0.85F;
    }

    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    public Vec3 m_146892_() {
        return position.m_82520_(0, m_20192_(), 0);
    }

    public double m_20238_(Vec3 pos) {
        return position.m_82557_(pos);
    }

    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    // Turns to face the point, seen from the given part of this entity.
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        // Angles are kept as computed, without the game's wrapping into -180 to 180 and without
        // setting head or previous rotations.
        Vec3 from = anchor.m_90377_(this);
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        this.f_19858_ = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        this.f_19857_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
    }

    public double m_6049_() {
        return 0.0;
    }

    // ---- state ----

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean m_20069_() {
        // Only the water block at the feet counts, where the game tracks touching water fluid over
        // the bounding box.
        return isWater(m_20183_());
    }

    public boolean m_5842_() {
        Vec3 eyes = m_146892_();
        return isWater(BlockPos.m_274561_(eyes.f_82479_, eyes.f_82480_, eyes.f_82481_));
    }

    private boolean isWater(BlockPos pos) {
        return level != null && level.m_8055_(pos).m_60734_() == Blocks.f_49990_;
    }

    public boolean m_5825_() {
        return type.m_20672_();
    }

    public boolean m_6072_() {
        return true;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public Component m_7755_() {
        return type.m_20676_();
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    // ---- ticking ----

    public void m_8119_() {
        m_6075_();
    }

    public void m_6075_() {
        // The game's fire, fluid and portal handling is absent here; only these two counters move.
        f_19797_++;
        if (f_19802_ > 0)
            f_19802_--;
    }

    // ---- damage, drops, sound ----

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public ItemEntity m_19983_(ItemStack stack) {
        return dropAt(stack, m_20186_());
    }

    // The stack as an item entity at this entity's x and z and the given height (none on the client side).
    protected ItemEntity dropAt(ItemStack stack, double y) {
        if (stack.m_41619_() || level.m_5776_())
            return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), y, m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Plays even where the game would keep a silent entity quiet, as there is no silent flag
        // here.
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    /**
     * Empty, so no step sound plays, where the game plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    // ---- players seeing it ----

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Null, so nothing reaches clients, where the game builds a spawn packet for the entity.
        return null;
    }

    // ---- removal ----

    public void m_142687_(RemovalReason reason) {
        if (removalReason != null)
            return;
        removalReason = reason;
        invalidateCaps();
        if (level != null)
            level.entityRemoved(this);
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    // Forge: takes back a removal (and its capabilities).
    public void revive() {
        removalReason = null;
        reviveCaps();
    }

    // ---- save and load ----

    public CompoundTag m_20240_(CompoundTag tag) {
        // Saves position as PosX, PosY and PosZ and the UUID as a string, where the game writes a
        // Pos list and an int-array UUID; motion and rotation are not saved.
        tag.m_128347_("PosX", m_20185_());
        tag.m_128347_("PosY", m_20186_());
        tag.m_128347_("PosZ", m_20189_());
        tag.m_128359_("UUID", uuid.toString());
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        if (tag.m_128441_("UUID"))
            uuid = UUID.fromString(tag.m_128461_("UUID"));
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        if (tag.m_128441_("ForgeCaps"))
            deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", " + position + "]";
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
