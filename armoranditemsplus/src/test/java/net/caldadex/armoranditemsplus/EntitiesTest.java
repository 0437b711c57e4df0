/*
 * Drives the mod's mobs inside a running game through GameHost and asserts on what happens. The
 * mobs covered are egg spawning, the boss's targeting, boss bar, drop and damage refusals, and the
 * Pressence's phase flags and timers. Those flags and timers live in its synched entity data.
 * World changes and queries go through host.server so they run on the server thread, and host.tick
 * advances the world before each check. Every scenario gets its own far-off spot from spot(), so
 * the shared level never mixes mobs from different tests.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonBossEntity;
import net.caldadex.armoranditemsplus.entity.MaxUpgradeIronGolemEntity;
import net.caldadex.armoranditemsplus.entity.UpgradeIronGolemEntity;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** The mod's mobs as the game runs them: eggs, the Amethyst Encarnation boss and the Amethyst Pressence's phases. */
class EntitiesTest {
	/**
	 * One shared game instance; every test here acts on the same level, which is why scenarios are
	 * spread apart.
	 */
	static final GameHost host = GameHost.get();
	/** Each test works far from the others, so no mob of one test reaches another's. */
	static int area = 0;

	/**
	 * Pre-increments area, so the first call gives x=1000, the second x=2000, always at height 64
	 * and z=0.
	 */
	static Vec3 spot() {
		return new Vec3(1000 * ++area, 64, 0);
	}

	/**
	 * Builds a box from the single point at, widened by r on each side, and runs the search on the
	 * server thread. The predicate accepts everything, so only the class narrows the result.
	 */
	static <T extends Entity> List<T> near(Class<T> cls, Vec3 at, double r) {
		return host.server(() -> host.level().m_6443_(cls, new AABB(at, at).m_82400_(r), e -> true));
	}

	/**
	 * Resolves the key through the level's registry access, so the source carries the damage type
	 * the game registered under that key.
	 */
	static DamageSource source(ResourceKey<DamageType> type) {
		return new DamageSource(host.level().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
	}

	/**
	 * Reads the synched value directly, without switching threads; callers read after ticks have
	 * finished.
	 */
	static <T> T get(AmethystPressenceEntity p, EntityDataAccessor<T> key) {
		return p.m_20088_().m_135370_(key);
	}

	/**
	 * Writes run on the server thread, where the entity ticks, so the change is what the next
	 * server tick and the client sync see.
	 */
	static <T> void set(AmethystPressenceEntity p, EntityDataAccessor<T> key, T value) {
		host.server(() -> p.m_20088_().m_135381_(key, value));
	}

	/** A Pressence without AI, so only its tick procedure changes its phases. */
	static AmethystPressenceEntity pressence(Vec3 at) {
		AmethystPressenceEntity p = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE.get(), at);
		host.server(() -> p.m_21557_(true));
		return p;
	}

	@Test
	void eachMobSpawnsFromItsEggWithItsAttributes() {
		// Each row holds the egg item, the entity type and two expected attribute values, compared
		// within 1e-6. The first value is max health: the boss's 400 matches the health
		// bossIgnoresItsTwoDamageTypes starts from.
		Object[][] eggs = {{ArmorsAndItemsPlusModItems.AMETHYTS_SKELETON_SPAWN_EGG, ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON, 20.0, 0.25},
				{ArmorsAndItemsPlusModItems.AMETHYST_WITHER_SKELETON_SPAWN_EGG, ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON, 20.0, 0.25},
				{ArmorsAndItemsPlusModItems.AMETHYST_ENCARNATION_SPAWN_EGG, ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION, 400.0, 0.45},
				{ArmorsAndItemsPlusModItems.UPGRADE_IRON_GOLEM_SPAWN_EGG, ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM, 100.0, 0.25},
				{ArmorsAndItemsPlusModItems.MAX_UPGRADE_IRON_GOLEM_SPAWN_EGG, ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM, 100.0, 0.25},
				{ArmorsAndItemsPlusModItems.AMETHYST_PRESSENCE_SPAWN_EGG, ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE, 40.0, 0.3}};
		ServerPlayer player = host.newPlayer();
		for (Object[] egg : eggs) {
			// The rows are plain Object arrays, so the registry objects are cast back to their
			// real types here.
			EntityType<?> type = ((RegistryObject<EntityType<?>>) egg[1]).get();
			Vec3 at = spot();
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			host.equip(player, EquipmentSlot.MAINHAND, new ItemStack(((RegistryObject<Item>) egg[0]).get()));
			// Uses the held egg on the top face of the block at the spot, as a right click on the
			// ground would.
			host.server(() -> player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(at, Direction.UP, pos, false))));
			// Filtering by type keeps other entities in the 4-block box out. Exactly one must
			// appear, so an egg that spawns nothing, or several, fails.
			List<Entity> spawned = near(Entity.class, at, 4).stream().filter(e -> e.m_6095_() == type).toList();
			assertEquals(1, spawned.size(), type.toString());
			LivingEntity mob = (LivingEntity) spawned.get(0);
			assertEquals((double) egg[2], mob.m_21133_(Attributes.f_22276_), 1e-6, type.toString());
			assertEquals((double) egg[3], mob.m_21133_(Attributes.f_22279_), 1e-6, type.toString());
		}
	}

	/** A boss with an upgrade golem 3 blocks off and a max upgrade golem 20 blocks off, all within its follow range. */
	static AmethystWitherSkeletonBossEntity bossAmongGolems(Vec3 at) {
		host.spawn(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), at.m_82520_(3, 0, 0));
		host.spawn(ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM.get(), at.m_82520_(20, 0, 0));
		// The boss is spawned after both golems, so both already exist when it first looks for a
		// target.
		return host.spawn(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), at);
	}

	@Test
	void bossTargetsANearPlayerFirstThenTheMostUpgradedGolem() {
		ServerPlayer player = host.newPlayer();
		// This boss stands 10 blocks from the player, with its golems 13 and 30 blocks from the
		// player; the second group gets a spot with no player.
		AmethystWitherSkeletonBossEntity boss = bossAmongGolems(player.m_20182_().m_82520_(10, 0, 0));
		AmethystWitherSkeletonBossEntity alone = bossAmongGolems(spot());
		host.tick(1);
		// A player within reach wins over both golems. Without one, the max golem 20 blocks off
		// wins over the plain golem only 3 blocks off.
		assertSame(player, boss.m_5448_());
		assertInstanceOf(MaxUpgradeIronGolemEntity.class, alone.m_5448_());
	}

	@Test
	void bossBarShowsToPlayersWhoSeeItAndFollowsItsHealth() {
		ServerPlayer player = host.newPlayer();
		AmethystWitherSkeletonBossEntity boss = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), player.m_20182_().m_82520_(20, 0, 0));
		host.tick(1);
		// After one tick the boss 20 blocks away has added this player to its bar.
		assertEquals(1, player.bossBars.size());
		// 100 of 400 health gone leaves 300/400 = 0.75, which the bar shows after the next tick.
		host.hurt(boss, source(DamageTypes.f_268433_), 100);
		host.tick(1);
		assertEquals(0.75f, player.bossBars.get(0).m_142717_(), 1e-4);
		// Removing the boss must also take the bar off the player, leaving the list empty.
		host.server(() -> boss.m_146870_());
		host.tick(1);
		assertEquals(List.of(), player.bossBars);
	}

	@Test
	void bossDropsAResonanceStarOnDeath() {
		Vec3 at = spot();
		AmethystWitherSkeletonBossEntity boss = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), at);
		// Any dropped stack of a resonance star within 3 blocks of the spot passes.
		host.kill(boss);
		assertTrue(near(ItemEntity.class, at, 3).stream().anyMatch(i -> i.m_32055_().m_41720_() == ArmorsAndItemsPlusModItems.RESONANCE_STAR.get()));
	}

	@Test
	void bossIgnoresItsTwoDamageTypes() {
		AmethystWitherSkeletonBossEntity boss = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), spot());
		// hurt returns false for a refused hit; after both refusals health is still the full 400,
		// while an ordinary type takes 10 off.
		assertFalse(host.hurt(boss, source(DamageTypes.f_268631_), 10));
		assertFalse(host.hurt(boss, source(DamageTypes.f_268722_), 10));
		assertEquals(400, boss.m_21223_());
		assertTrue(host.hurt(boss, source(DamageTypes.f_268433_), 10));
		assertEquals(390, boss.m_21223_());
	}

	@Test
	void pressenceAttackIsCancelledAndStartsAPhase() {
		ServerPlayer player = host.newPlayer();
		AmethystPressenceEntity p = pressence(player.m_20182_().m_82520_(3, 0, 0));
		float health = player.m_21223_();
		// Damage attributed to the Pressence as attacker is refused, so the player's health does
		// not change.
		assertFalse(host.hurt(player, host.level().m_269111_().m_269333_(p), 5));
		assertEquals(health, player.m_21223_());
		// The refused hit must have started one of the two phases; which one is left open.
		assertTrue(get(p, AmethystPressenceEntity.DATA_attack) || get(p, AmethystPressenceEntity.DATA_rotatori));
		// Removed so it cannot act on later tests sharing the level.
		host.server(() -> p.m_146870_());
	}

	@Test
	void eachPhaseEndsOnItsOwnTimerAndRampantLeadsIntoACharge() {
		// The Pressence comes without AI, so only its tick procedure moves these flags and timers.
		AmethystPressenceEntity p = pressence(spot());
		set(p, AmethystPressenceEntity.DATA_attack, true);
		host.tick(40);
		set(p, AmethystPressenceEntity.DATA_rotatori, true);
		set(p, AmethystPressenceEntity.DATA_rampant, true);
		host.tick(45);
		// Attack has now been on for 85 ticks: it is off, with its timer back at 0. Rotatori, set
		// 45 ticks ago, shows 45, one count per tick, and no charge has begun yet.
		assertFalse(get(p, AmethystPressenceEntity.DATA_attack));
		assertEquals(0, get(p, AmethystPressenceEntity.DATA_timer));
		assertTrue(get(p, AmethystPressenceEntity.DATA_rotatori));
		assertEquals(45, get(p, AmethystPressenceEntity.DATA_timer_2));
		assertFalse(get(p, AmethystPressenceEntity.DATA_charge));
		// 40 more ticks take rotatori to 85 ticks. It and rampant end together, timer_3 reads 0,
		// and charge starts because rampant was on.
		host.tick(40);
		assertFalse(get(p, AmethystPressenceEntity.DATA_rotatori));
		assertFalse(get(p, AmethystPressenceEntity.DATA_rampant));
		assertEquals(0, get(p, AmethystPressenceEntity.DATA_timer_3));
		assertTrue(get(p, AmethystPressenceEntity.DATA_charge));
	}

	@Test
	void chargeRunsItsTimerAndDamagesWhatStandsAroundIt() {
		Vec3 at = spot();
		AmethystPressenceEntity p = pressence(at);
		// Golems 4 and 30 blocks off, both with AI switched off so they stay where they were
		// spawned.
		UpgradeIronGolemEntity near = host.spawn(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), at.m_82520_(4, 0, 0));
		UpgradeIronGolemEntity far = host.spawn(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), at.m_82520_(30, 0, 0));
		host.server(() -> {
			near.m_21557_(true);
			far.m_21557_(true);
		});
		set(p, AmethystPressenceEntity.DATA_charge, true);
		host.tick(43);
		// After 43 ticks of charge the near golem still has its full 100.
		assertEquals(100, near.m_21223_());
		host.tick(41);
		// By tick 84 the near golem has lost health, while the far one and the Pressence's own 40
		// are untouched.
		assertTrue(near.m_21223_() < 100);
		assertEquals(100, far.m_21223_());
		assertEquals(40, p.m_21223_());
		assertTrue(get(p, AmethystPressenceEntity.DATA_charge));
		// Charge still holds at tick 84; one more tick ends it and resets timer_4 to 0.
		host.tick(1);
		assertFalse(get(p, AmethystPressenceEntity.DATA_charge));
		assertEquals(0, get(p, AmethystPressenceEntity.DATA_timer_4));
	}

	@Test
	void phaseDataSurvivesSaveAndLoad() {
		AmethystPressenceEntity p = pressence(spot());
		set(p, AmethystPressenceEntity.DATA_rampant, true);
		set(p, AmethystPressenceEntity.DATA_weak, true);
		set(p, AmethystPressenceEntity.DATA_timer_4, 17);
		// Saves the entity to a tag and loads it into a fresh, unspawned copy on the server
		// thread, so only saved fields can carry over. Attack, never set, must come back false.
		AmethystPressenceEntity loaded = host.server(() -> {
			CompoundTag tag = p.m_20240_(new CompoundTag());
			AmethystPressenceEntity copy = ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE.get().m_20615_(host.level());
			copy.m_20258_(tag);
			return copy;
		});
		assertTrue(get(loaded, AmethystPressenceEntity.DATA_rampant));
		assertTrue(get(loaded, AmethystPressenceEntity.DATA_weak));
		assertEquals(17, get(loaded, AmethystPressenceEntity.DATA_timer_4));
		assertFalse(get(loaded, AmethystPressenceEntity.DATA_attack));
	}

	@Test
	void animationStatesFollowThePhasesOnTheClient() {
		host.newPlayer();
		AmethystPressenceEntity server = pressence(spot());
		set(server, AmethystPressenceEntity.DATA_rotatori, true);
		// Two ticks let the data reach the client, where the copy is looked up by the server
		// entity's id.
		host.tick(2);
		AmethystPressenceEntity client = (AmethystPressenceEntity) host.clientLevel().m_6815_(server.m_19879_());
		assertTrue(client.animationState2.m_216984_());
		assertFalse(client.animationState1.m_216984_() || client.animationState3.m_216984_());
		// 85 more ticks end rotatori, and the client's state2 stops with it.
		host.tick(85);
		assertFalse(client.animationState2.m_216984_());
	}
}
