package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonBossRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethytsSkeletonRenderer;
import net.caldadex.armoranditemsplus.client.renderer.MaxUpgradeIronGolemRenderer;
import net.caldadex.armoranditemsplus.client.renderer.UpgradeIronGolemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, so a dedicated server never loads the renderer classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModEntityRenderers {

	/**
	 * The .get() calls depend on this event firing after the entity types are registered. Each
	 * type needs its renderer here or it cannot be drawn.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {

		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), AmethytsSkeletonRenderer::new);

		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON.get(), AmethystWitherSkeletonRenderer::new);

		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_PRESENCE.get(), AmethystWitherSkeletonBossRenderer::new);

		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), UpgradeIronGolemRenderer::new);

		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM.get(), MaxUpgradeIronGolemRenderer::new);

	}

}
