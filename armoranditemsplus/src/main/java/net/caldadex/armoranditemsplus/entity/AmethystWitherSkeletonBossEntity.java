/*
 * Defines a boss mob that shows a purple, six-notch boss bar to every player it is tracked by and
 * keeps the bar's fill at current over maximum health. It targets players first, then two upgraded
 * golem types, then plain iron golems. It strikes within a reach derived from its width, refuses
 * two damage types and drops an extra item on death. It uses amethyst sounds, and its hitbox is
 * the default pose size scaled by three.
 */
package net.caldadex.armoranditemsplus.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AmethystWitherSkeletonBossEntity extends Monster {
	/**
	 * The bar takes the entity's name once, when it is constructed. m_6457_ and m_6452_ add and
	 * remove its viewers, and m_8024_ updates its fill.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_6);
	public AmethystWitherSkeletonBossEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored and the registered entity type is used, so client and server
		// instances share the same setup.
		this(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), world);
	}

	public AmethystWitherSkeletonBossEntity(EntityType<AmethystWitherSkeletonBossEntity> type, Level world) {
		super(type, world);
		// The setup order matches the other mob's constructor, with 1 passed to m_274367_ and 3000
		// stored in f_21364_.
		m_274367_(1f);
		f_21364_ = 3000;
		m_21557_(false);
		this.m_21530_();
		this.m_6210_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 0.9, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The squared reach is this mob's width squared plus the target's width. For
				// example, with a width of 1.8 and a target width of 0.6, the reach is 3.24 + 0.6
				// = 3.84, about 1.96 blocks.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Target priorities run from 3 to 6 in this order, so a visible player is preferred over
		// any golem. Retaliation at priority 7 has the lowest priority of all.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, MaxUpgradeIronGolemEntity.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, UpgradeIronGolemEntity.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, IronGolem.class, false, false));
		this.f_21346_.m_25352_(7, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		// Returns a fixed vertical offset of -0.35 instead of the one the base class would
		// compute.
		return -0.35D;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// super runs first, so normal loot is still dropped. The resonance star is then added
		// every time, regardless of the looting level or who made the kill.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(ArmorsAndItemsPlusModItems.RESONANCE_STAR.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays the hit sound directly at volume 0.15 and pitch 1 instead of the block's own step
		// sound.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.hit")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.large_amethyst_bud.break"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of either of these two types is rejected before super, so it never reduces
		// health.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// The fill is recomputed on every step of this server-side hook. For example, 100 health
		// out of a maximum of 400 sets the bar to 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Width and height are both tripled from the pose's default size, and this also feeds the
		// reach calculation in the melee goal.
		return super.m_6972_(pose).m_20388_(3.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set and raises it to boss level. Maximum health is 400,
		// armor and attack damage are both 24, follow range is 64, knockback resistance is 0.7 and
		// attack knockback is 1.1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.45);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 24);
		builder = builder.m_22268_(Attributes.f_22281_, 24);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 0.7);
		builder = builder.m_22268_(Attributes.f_22282_, 1.1);
		return builder;
	}
}
