/*
 * Draws entities of the AMETHYST_WITHER_SKELETON type, which ArmorsAndItemsPlusModEntityRenderers
 * assigns to this class, with a skeleton model baked from the same layer the boss renderer uses.
 */
package net.caldadex.armoranditemsplus.client.renderer;

import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla wither skeleton model with the mod's texture.
 */
public class AmethystWitherSkeletonRenderer extends MobRenderer<AmethystWitherSkeletonEntity, SkeletonModel<AmethystWitherSkeletonEntity>> {
	public AmethystWitherSkeletonRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. There is no scale override here, so unlike the boss this
		// model is drawn at its baked size.
		super(context, new SkeletonModel(context.m_174023_(ModelLayers.f_171214_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AmethystWitherSkeletonEntity entity) {
		return new ResourceLocation("armors_and_items_plus:textures/entities/amethyst_wither_skeleton.png");
	}
}
