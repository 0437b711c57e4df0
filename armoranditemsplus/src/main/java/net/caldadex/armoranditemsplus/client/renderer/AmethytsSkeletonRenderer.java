/*
 * Draws entities of the AMETHYTS_SKELETON type with a skeleton model and one fixed texture, both
 * chosen in this class.
 */
package net.caldadex.armoranditemsplus.client.renderer;

import net.caldadex.armoranditemsplus.entity.AmethytsSkeletonEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla skeleton model with the mod's texture.
 */
public class AmethytsSkeletonRenderer extends MobRenderer<AmethytsSkeletonEntity, SkeletonModel<AmethytsSkeletonEntity>> {
	public AmethytsSkeletonRenderer(EntityRendererProvider.Context context) {
		// Only the layer and the texture differ from AmethystWitherSkeletonRenderer. The shadow
		// radius is the same 0.5f, and there is no scaling.
		super(context, new SkeletonModel(context.m_174023_(ModelLayers.f_171236_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AmethytsSkeletonEntity entity) {
		// The path keeps the amethyts spelling, so the texture file under the mod's assets must
		// carry that same name.
		return new ResourceLocation("armors_and_items_plus:textures/entities/amethyts_skeleton.png");
	}
}
