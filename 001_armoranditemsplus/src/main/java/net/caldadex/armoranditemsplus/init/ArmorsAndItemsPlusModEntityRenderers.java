package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonBossRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethytsSkeletonRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only. Each entity type from ArmorsAndItemsPlusModEntities is paired with its renderer
 * here, so a new type needs a matching line.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), AmethytsSkeletonRenderer::new);
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON.get(), AmethystWitherSkeletonRenderer::new);
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_PRESENCE.get(), AmethystWitherSkeletonBossRenderer::new);
	}
}
