/*
 * Declares six mob entity types under the armors_and_items_plus namespace through a deferred
 * register, then wires their startup work and attributes through mod-bus events. The register
 * helper wraps each type's builder in a supplier, so the type is built only when Forge fires
 * registration. Common setup later calls each entity class's static init on the main thread. The
 * attribute event attaches an attribute set to every type. Both handlers read the RegistryObject
 * fields, so they depend on registration having already completed.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonBossEntity;
import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonEntity;
import net.caldadex.armoranditemsplus.entity.AmethytsSkeletonEntity;
import net.caldadex.armoranditemsplus.entity.MaxUpgradeIronGolemEntity;
import net.caldadex.armoranditemsplus.entity.UpgradeIronGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModEntities {
	/**
	 * Entries queued here are created only after this register is attached to the mod event bus,
	 * and calling get() on any field below before then throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"armors_and_items_plus");
	/**
	 * All six types share velocity updates and an update interval of 3 ticks, while the tracking
	 * range varies per mob: 28 here, 32 for the max golem and 64 for the rest.
	 */
	public static final RegistryObject<EntityType<AmethytsSkeletonEntity>> AMETHYTS_SKELETON = register(
			"amethyts_skeleton",
			EntityType.Builder.<AmethytsSkeletonEntity>m_20704_(AmethytsSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(28).setUpdateInterval(3)
					.setCustomClientFactory(AmethytsSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<AmethystWitherSkeletonEntity>> AMETHYST_WITHER_SKELETON = register(
			"amethyst_wither_skeleton",
			EntityType.Builder.<AmethystWitherSkeletonEntity>m_20704_(AmethystWitherSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmethystWitherSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2.4f));
	/**
	 * The registry name amethyst_encarnation differs from the entity class name, so any lookup by
	 * name must use this string and not the class name.
	 */
	public static final RegistryObject<EntityType<AmethystWitherSkeletonBossEntity>> AMETHYST_ENCARNATION = register(
			"amethyst_encarnation", EntityType.Builder
					.<AmethystWitherSkeletonBossEntity>m_20704_(AmethystWitherSkeletonBossEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmethystWitherSkeletonBossEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * Unlike the three skeleton builders above, the golem and presence chains skip the m_20719_
	 * call.
	 */
	public static final RegistryObject<EntityType<UpgradeIronGolemEntity>> UPGRADE_IRON_GOLEM = register(
			"upgrade_iron_golem",
			EntityType.Builder.<UpgradeIronGolemEntity>m_20704_(UpgradeIronGolemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UpgradeIronGolemEntity::new).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<MaxUpgradeIronGolemEntity>> MAX_UPGRADE_IRON_GOLEM = register(
			"max_upgrade_iron_golem",
			EntityType.Builder.<MaxUpgradeIronGolemEntity>m_20704_(MaxUpgradeIronGolemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(MaxUpgradeIronGolemEntity::new).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<AmethystPressenceEntity>> AMETHYST_PRESSENCE = register(
			"amethyst_pressence",
			EntityType.Builder.<AmethystPressenceEntity>m_20704_(AmethystPressenceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmethystPressenceEntity::new).m_20699_(1.3f, 2.5f));

	// Register

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder runs inside the supplier, so m_20712_ receives the registry name only at
		// registration time. The cast to EntityType<T> is unchecked, but it matches the builder's
		// own type parameter.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread after the parallel setup phase, so
		// each entity's static init runs serially in the listed order.
		event.enqueueWork(() -> {
			AmethytsSkeletonEntity.init();
			AmethystWitherSkeletonEntity.init();
			AmethystWitherSkeletonBossEntity.init();
			UpgradeIronGolemEntity.init();
			MaxUpgradeIronGolemEntity.init();
			AmethystPressenceEntity.init();
		});
	}

	// attributes

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type registered above has an entry here. The two skeleton types share the m_32166_
		// source and both golem types share m_28883_, while the boss and presence each supply
		// their own createAttributes.
		event.put(AMETHYTS_SKELETON.get(), AmethytsSkeletonEntity.m_32166_().m_22265_());
		event.put(AMETHYST_WITHER_SKELETON.get(), AmethystWitherSkeletonEntity.m_32166_().m_22265_());
		event.put(AMETHYST_ENCARNATION.get(), AmethystWitherSkeletonBossEntity.createAttributes().m_22265_());
		event.put(UPGRADE_IRON_GOLEM.get(), UpgradeIronGolemEntity.m_28883_().m_22265_());
		event.put(MAX_UPGRADE_IRON_GOLEM.get(), MaxUpgradeIronGolemEntity.m_28883_().m_22265_());
		event.put(AMETHYST_PRESSENCE.get(), AmethystPressenceEntity.createAttributes().m_22265_());
	}
}
