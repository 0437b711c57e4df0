package net.caldadex.armoranditemsplus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.caldadex.armoranditemsplus.entity.AmethystWitherSkeletonBossEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the boss with the wither skeleton geometry on a humanoid model, since the boss is a plain
 * monster and not a ranged mob as the skeleton model wants.
 */
public class AmethystWitherSkeletonBossRenderer extends MobRenderer<AmethystWitherSkeletonBossEntity, HumanoidModel<AmethystWitherSkeletonBossEntity>> {
	public AmethystWitherSkeletonBossRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171214_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AmethystWitherSkeletonBossEntity entity) {
		return new ResourceLocation("armors_and_items_plus:textures/entities/amethyst_encarnation.png");
	}

	/**
	 * Three times the model size, as the entity's box is three times its type's size.
	 */
	@Override
	protected void m_7546_(AmethystWitherSkeletonBossEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(3f, 3f, 3f);
	}
}
