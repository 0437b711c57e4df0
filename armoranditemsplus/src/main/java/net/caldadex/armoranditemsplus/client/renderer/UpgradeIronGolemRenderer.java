/*
 * Renders UpgradeIronGolemEntity with the vanilla IronGolemModel baked from ModelLayers.f_171192_,
 * passing 0.75f as the third constructor argument. A fixed base texture comes from m_5478_, and
 * the constructor adds three overlay layers, high, medium and low, in that order. On each render
 * call, every layer checks its own display-condition procedure against the entity and, only when
 * it returns true, draws the same model again with its own texture. The three checks are
 * independent, so if more than one is true, more than one overlay is drawn, with later-added
 * layers drawn after earlier ones.
 */
package net.caldadex.armoranditemsplus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.caldadex.armoranditemsplus.entity.UpgradeIronGolemEntity;
import net.caldadex.armoranditemsplus.procedures.UpgradeIronGolemCrackinesMediumDisplayConditionProcedure;
import net.caldadex.armoranditemsplus.procedures.UpgradeIronGolemCrakinesHighDisplayConditionProcedure;
import net.caldadex.armoranditemsplus.procedures.UpgradeIronGolemCrakinesslowDisplayConditionProcedure;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class UpgradeIronGolemRenderer extends MobRenderer<UpgradeIronGolemEntity, IronGolemModel<UpgradeIronGolemEntity>> {
	public UpgradeIronGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new IronGolemModel(context.m_174023_(ModelLayers.f_171192_)), 0.75f);
		// First layer added; it is drawn before the medium and low layers on each render pass.
		this.m_115326_(new RenderLayer<UpgradeIronGolemEntity, IronGolemModel<UpgradeIronGolemEntity>>(this) {
			// Created once per layer instance when the renderer is built, not on every frame.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("armors_and_items_plus:textures/entities/upgrade_iron_golem_crackiness_high.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, UpgradeIronGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Evaluated for each entity on every render call, so the overlay appears or
				// vanishes as soon as the procedure's answer changes.
				if (UpgradeIronGolemCrakinesHighDisplayConditionProcedure.execute(entity)) {
					// Draws the parent renderer's model from m_117386_ into a buffer for this
					// layer's texture, so the overlay uses the body's geometry with 1.0f for each
					// of the last four arguments.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					(this.m_117386_()).m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Second layer, with the same drawing steps as the first; only the texture and the
		// procedure differ.
		this.m_115326_(new RenderLayer<UpgradeIronGolemEntity, IronGolemModel<UpgradeIronGolemEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("armors_and_items_plus:textures/entities/upgrade_iron_golem_crackiness_medium.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, UpgradeIronGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Uses the Crackines-spelled Medium procedure class; it is checked independently
				// of the high and low conditions.
				if (UpgradeIronGolemCrackinesMediumDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					(this.m_117386_()).m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Third and last layer added, so when its condition holds it is drawn after any other
		// overlay that is active.
		this.m_115326_(new RenderLayer<UpgradeIronGolemEntity, IronGolemModel<UpgradeIronGolemEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("armors_and_items_plus:textures/entities/upgrade_iron_golem_crackiness_low.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, UpgradeIronGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Uses the Crakinesslow procedure class, whose spelling differs from the other
				// two.
				if (UpgradeIronGolemCrakinesslowDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					(this.m_117386_()).m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(UpgradeIronGolemEntity entity) {
		// A new ResourceLocation is built on each call, but it always holds the same path.
		return new ResourceLocation("armors_and_items_plus:textures/entities/upgrade_iron_golem.png");
	}
}
