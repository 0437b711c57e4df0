package net.caldadex.armoranditemsplus.init;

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

/**
 * Listens on the mod bus, so it receives the setup and attribute-creation events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "armors_and_items_plus");
	public static final RegistryObject<EntityType<AmethytsSkeletonEntity>> AMETHYTS_SKELETON = register("amethyts_skeleton",
			EntityType.Builder.<AmethytsSkeletonEntity>m_20704_(AmethytsSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)

					.setUpdateInterval(3).setCustomClientFactory(AmethytsSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<AmethystWitherSkeletonEntity>> AMETHYST_WITHER_SKELETON = register("amethyst_wither_skeleton",
			EntityType.Builder.<AmethystWitherSkeletonEntity>m_20704_(AmethystWitherSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)

					.setUpdateInterval(3).setCustomClientFactory(AmethystWitherSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2.4f));
	public static final RegistryObject<EntityType<AmethystWitherSkeletonBossEntity>> AMETHYST_PRESENCE = register("amethyst_presence",
			EntityType.Builder.<AmethystWitherSkeletonBossEntity>m_20704_(AmethystWitherSkeletonBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AmethystWitherSkeletonBossEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * Unlike the skeleton builders, the golem builders have no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<UpgradeIronGolemEntity>> UPGRADE_IRON_GOLEM = register("upgrade_iron_golem",
			EntityType.Builder.<UpgradeIronGolemEntity>m_20704_(UpgradeIronGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)

					.setUpdateInterval(3).setCustomClientFactory(UpgradeIronGolemEntity::new).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<MaxUpgradeIronGolemEntity>> MAX_UPGRADE_IRON_GOLEM = register("max_upgrade_iron_golem",
			EntityType.Builder.<MaxUpgradeIronGolemEntity>m_20704_(MaxUpgradeIronGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)

					.setUpdateInterval(3).setCustomClientFactory(MaxUpgradeIronGolemEntity::new).m_20699_(1.4f, 2.7f));

	/**
	 * Builds the entity type lazily inside the supplier, so m_20712_ receives the final registry
	 * name only when registration runs.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup runs in parallel across mods. enqueueWork defers these init calls to the main
	 * thread, one after another.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			AmethytsSkeletonEntity.init();
			AmethystWitherSkeletonEntity.init();
			AmethystWitherSkeletonBossEntity.init();
			UpgradeIronGolemEntity.init();
			MaxUpgradeIronGolemEntity.init();
		});
	}

	/**
	 * Every entity type registered above needs exactly one entry here. The boss type takes its
	 * attributes from createAttributes; the others use the m_ methods shown.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {

		event.put(AMETHYTS_SKELETON.get(), AmethytsSkeletonEntity.m_32166_().m_22265_());

		event.put(AMETHYST_WITHER_SKELETON.get(), AmethystWitherSkeletonEntity.m_32166_().m_22265_());

		event.put(AMETHYST_PRESENCE.get(), AmethystWitherSkeletonBossEntity.createAttributes().m_22265_());

		event.put(UPGRADE_IRON_GOLEM.get(), UpgradeIronGolemEntity.m_28883_().m_22265_());

		event.put(MAX_UPGRADE_IRON_GOLEM.get(), MaxUpgradeIronGolemEntity.m_28883_().m_22265_());

	}

}
