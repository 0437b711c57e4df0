package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonBossEntity;
import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonEntity;
import net.caldadex.armoranditemsplus.entity.AmethytsSkeletonEntity;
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
 * Listens on the mod bus, where the setup and attribute-creation events are fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENTITY_TYPES, "armors_and_items_plus");
	/**
	 * Tracking range is 28 here and 64 for the other two types. All three send updates every 3
	 * ticks.
	 */
	public static final RegistryObject<EntityType<AmethytsSkeletonEntity>> AMETHYTS_SKELETON = register("amethyts_skeleton",
			EntityType.Builder.<AmethytsSkeletonEntity>m_20704_(AmethytsSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(28).setUpdateInterval(3).setCustomClientFactory(AmethytsSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<AmethystWitherSkeletonEntity>> AMETHYST_WITHER_SKELETON = register("amethyst_wither_skeleton",
			EntityType.Builder.<AmethystWitherSkeletonEntity>m_20704_(AmethystWitherSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AmethystWitherSkeletonEntity::new).m_20719_().m_20699_(0.6f, 2.4f));
	public static final RegistryObject<EntityType<AmethystWitherSkeletonBossEntity>> AMETHYST_PRESENCE = register("amethyst_presence",
			EntityType.Builder.<AmethystWitherSkeletonBossEntity>m_20704_(AmethystWitherSkeletonBossEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmethystWitherSkeletonBossEntity::new).m_20719_().m_20699_(0.6f, 2f));

	/**
	 * The builder is finished inside the supplier, so the type is built only during registration
	 * and gets its registry name as its id string. The cast is unchecked.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs these init calls on the main thread after parallel setup, not on a
		// worker thread.
		event.enqueueWork(() -> {
			AmethytsSkeletonEntity.init();
			AmethystWitherSkeletonEntity.init();
			AmethystWitherSkeletonBossEntity.init();
		});
	}

	/**
	 * Each type registered above gets its attribute set here, so a new living type needs a line
	 * too. The boss uses its own createAttributes, while the other two share m_32166_.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(AMETHYTS_SKELETON.get(), AmethytsSkeletonEntity.m_32166_().m_22265_());
		event.put(AMETHYST_WITHER_SKELETON.get(), AmethystWitherSkeletonEntity.m_32166_().m_22265_());
		event.put(AMETHYST_PRESENCE.get(), AmethystWitherSkeletonBossEntity.createAttributes().m_22265_());
	}
}
