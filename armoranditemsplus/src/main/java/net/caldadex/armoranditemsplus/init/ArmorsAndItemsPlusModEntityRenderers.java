/*
 * Connects the six entity types of ArmorsAndItemsPlusModEntities to their renderer classes, one
 * registration per type, all in a single client handler.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.renderer.AmethystPressenceRenderer;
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
 * Client-only, so the dedicated server never loads the renderer classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each type in ArmorsAndItemsPlusModEntities needs a renderer here. get() resolves because
		// this event fires after registration. The constructor references are called later, when
		// the renderers are built.
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(),
				AmethytsSkeletonRenderer::new);
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON.get(),
				AmethystWitherSkeletonRenderer::new);
		// The AMETHYST_ENCARNATION type is drawn by AmethystWitherSkeletonBossRenderer, so the
		// field name and the renderer name do not match. That renderer scales the model by 3.
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(),
				AmethystWitherSkeletonBossRenderer::new);
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(),
				UpgradeIronGolemRenderer::new);
		// The two golem types get separate renderers, so each keeps its own texture.
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM.get(),
				MaxUpgradeIronGolemRenderer::new);
		// AmethystPressenceRenderer bakes Modelamethyst_pressence.LAYER_LOCATION from the context
		// when it is built, so that layer has to be registered for this factory to work.
		event.registerEntityRenderer(ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE.get(),
				AmethystPressenceRenderer::new);
	}
}
