/*
 * Defines a hostile mob that carries eleven synced values: six boolean flags and five integer
 * timers. Each value is registered with a default, written to saved data and read back under a
 * matching "Data…" key. On every client tick, six condition procedures decide whether each of six
 * animation states should run. Every base tick also hands the entity and its coordinates to an
 * external update procedure. One damage type is refused outright, and the hitbox is the pose's
 * default size scaled by three.
 */
package net.caldadex.armoranditemsplus.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.procedures.AmethystPressenceOnEntityTickUpdateProcedure;
import net.caldadex.armoranditemsplus.procedures.AmethystPressencePlaybackConditionProcedure;
import net.caldadex.armoranditemsplus.procedures.AmethystPressencePlaybackConditionRotatoriProcedure;
import net.caldadex.armoranditemsplus.procedures.ChargeProcedure;
import net.caldadex.armoranditemsplus.procedures.DefeatProcedure;
import net.caldadex.armoranditemsplus.procedures.RampantProcedure;
import net.caldadex.armoranditemsplus.procedures.WeakProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AmethystPressenceEntity extends Monster {
	/**
	 * Each accessor gets the next free id for this class in declaration order, so the order of
	 * these lines fixes the ids. A new accessor belongs after the existing ones; inserting it in
	 * the middle shifts every id below it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_attack = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timer = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_rotatori = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timer_2 = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_rampant = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timer_3 = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_charge = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timer_4 = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_weak = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timer_5 = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_defeat = SynchedEntityData.m_135353_(AmethystPressenceEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * These are only advanced on the client, in m_8119_. animationState1 through animationState6
	 * are driven by the six condition procedures in the order they are called there.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	/**
	 * The packet contents are ignored. This constructor delegates with the registered entity type,
	 * so a client-built instance starts from the same setup as one built from the type directly.
	 */
	public AmethystPressenceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE.get(), world);
	}

	/**
	 * m_6210_ is called last, after the other settings, so the size returned by m_6972_ (scaled by
	 * three) is applied to the new entity.
	 */
	public AmethystPressenceEntity(EntityType<AmethystPressenceEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		this.m_21530_();
		this.m_6210_();
	}

	/**
	 * Forge's spawning packet is needed because the client builds this entity through the
	 * PlayMessages constructor above rather than a vanilla spawn packet.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// super runs first so the base entity's synced values are defined before these. The false
		// and 0 defaults here are also what remains when m_7378_ finds a key missing.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_attack, false);
		this.f_19804_.m_135372_(DATA_timer, 0);
		this.f_19804_.m_135372_(DATA_rotatori, false);
		this.f_19804_.m_135372_(DATA_timer_2, 0);
		this.f_19804_.m_135372_(DATA_rampant, false);
		this.f_19804_.m_135372_(DATA_timer_3, 0);
		this.f_19804_.m_135372_(DATA_charge, false);
		this.f_19804_.m_135372_(DATA_timer_4, 0);
		this.f_19804_.m_135372_(DATA_weak, false);
		this.f_19804_.m_135372_(DATA_timer_5, 0);
		this.f_19804_.m_135372_(DATA_defeat, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Two selectors are filled: f_21346_ picks targets and f_21345_ runs behaviours, and a
		// lower number wins within each. Players are the only type chased on sight.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// The melee goal moves at 1.2 times base speed.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach is compared as a squared distance, so 8 * 8 = 64 means the mob can hit
				// a target up to 8 blocks away, whatever its own size.
				return 8 * 8;
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		// The empty class array excludes no attacker types, so any entity that hurts this mob can
		// become its target.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Always returning false means distance from players never causes this mob to despawn.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up in the registry by id on every call instead of being cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returning false before super means damage of this type causes no health loss and no hurt
		// reaction.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Every synced value is saved under "Data" plus its name. m_7378_ must use the same keys
		// for the value to survive a reload.
		super.m_7380_(compound);
		compound.m_128379_("Dataattack", this.f_19804_.m_135370_(DATA_attack));
		compound.m_128405_("Datatimer", this.f_19804_.m_135370_(DATA_timer));
		compound.m_128379_("Datarotatori", this.f_19804_.m_135370_(DATA_rotatori));
		compound.m_128405_("Datatimer_2", this.f_19804_.m_135370_(DATA_timer_2));
		compound.m_128379_("Datarampant", this.f_19804_.m_135370_(DATA_rampant));
		compound.m_128405_("Datatimer_3", this.f_19804_.m_135370_(DATA_timer_3));
		compound.m_128379_("Datacharge", this.f_19804_.m_135370_(DATA_charge));
		compound.m_128405_("Datatimer_4", this.f_19804_.m_135370_(DATA_timer_4));
		compound.m_128379_("Dataweak", this.f_19804_.m_135370_(DATA_weak));
		compound.m_128405_("Datatimer_5", this.f_19804_.m_135370_(DATA_timer_5));
		compound.m_128379_("Datadefeat", this.f_19804_.m_135370_(DATA_defeat));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is checked before it is read, so saved data lacking a key keeps that value's
		// default from m_8097_ instead of being overwritten with the tag's empty value.
		super.m_7378_(compound);
		if (compound.m_128441_("Dataattack"))
			this.f_19804_.m_135381_(DATA_attack, compound.m_128471_("Dataattack"));
		if (compound.m_128441_("Datatimer"))
			this.f_19804_.m_135381_(DATA_timer, compound.m_128451_("Datatimer"));
		if (compound.m_128441_("Datarotatori"))
			this.f_19804_.m_135381_(DATA_rotatori, compound.m_128471_("Datarotatori"));
		if (compound.m_128441_("Datatimer_2"))
			this.f_19804_.m_135381_(DATA_timer_2, compound.m_128451_("Datatimer_2"));
		if (compound.m_128441_("Datarampant"))
			this.f_19804_.m_135381_(DATA_rampant, compound.m_128471_("Datarampant"));
		if (compound.m_128441_("Datatimer_3"))
			this.f_19804_.m_135381_(DATA_timer_3, compound.m_128451_("Datatimer_3"));
		if (compound.m_128441_("Datacharge"))
			this.f_19804_.m_135381_(DATA_charge, compound.m_128471_("Datacharge"));
		if (compound.m_128441_("Datatimer_4"))
			this.f_19804_.m_135381_(DATA_timer_4, compound.m_128451_("Datatimer_4"));
		if (compound.m_128441_("Dataweak"))
			this.f_19804_.m_135381_(DATA_weak, compound.m_128471_("Dataweak"));
		if (compound.m_128441_("Datatimer_5"))
			this.f_19804_.m_135381_(DATA_timer_5, compound.m_128451_("Datatimer_5"));
		if (compound.m_128441_("Datadefeat"))
			this.f_19804_.m_135381_(DATA_defeat, compound.m_128471_("Datadefeat"));
	}

	@Override
	public void m_8119_() {
		// super runs first, and the animation updates happen only on the client.
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// With m_246184_, a state starts at the current tick count the first time its
			// condition is true and keeps that start tick while the condition stays true. It stops
			// when the condition turns false. For example, a condition that is true from tick 100
			// to 140 plays from tick 100 and stops at 141.
			animationState1.m_246184_(AmethystPressencePlaybackConditionProcedure.execute(this), this.f_19797_);
			animationState2.m_246184_(AmethystPressencePlaybackConditionRotatoriProcedure.execute(this), this.f_19797_);
			animationState3.m_246184_(RampantProcedure.execute(this), this.f_19797_);
			animationState4.m_246184_(ChargeProcedure.execute(this), this.f_19797_);
			animationState5.m_246184_(WeakProcedure.execute(this), this.f_19797_);
			animationState6.m_246184_(DefeatProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure receives the level, the x, y and z position and the entity itself, after
		// super's base tick has run.
		AmethystPressenceOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Both width and height are tripled. For example, a pose that would be 0.6 by 1.8 becomes
		// 1.8 by 5.4.
		return super.m_6972_(pose).m_20388_(3.0F);
	}

	/**
	 * Empty hook kept for callers that invoke it during setup.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set and overrides five values. Maximum health is 40,
		// attack damage is 1, armor is 0, and follow range is 64, so players up to that distance
		// can be targeted.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
