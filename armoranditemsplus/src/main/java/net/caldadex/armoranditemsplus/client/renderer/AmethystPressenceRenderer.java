package net.caldadex.armoranditemsplus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.caldadex.armoranditemsplus.client.model.Modelamethyst_pressence;
import net.caldadex.armoranditemsplus.client.model.animations.Modelamethyst_pressenceAnimation;
import net.caldadex.armoranditemsplus.entity.AmethystPressenceEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Pressence with its own model, animated by the six animation states the entity sets on
 * the client.
 */
public class AmethystPressenceRenderer extends MobRenderer<AmethystPressenceEntity, Modelamethyst_pressence<AmethystPressenceEntity>> {
	public AmethystPressenceRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelamethyst_pressence.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AmethystPressenceEntity entity) {
		return new ResourceLocation("armors_and_items_plus:textures/entities/amethyst_pressence.png");
	}

	/**
	 * Three times the model size, as the entity's box is three times its type's size.
	 */
	@Override
	protected void m_7546_(AmethystPressenceEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(3f, 3f, 3f);
	}

	/**
	 * The model with an animator over its root. The states map to the animations by position:
	 * animationState1..6 are attack, rotatori, rampant, charge, weak and defeat, as the entity sets
	 * them.
	 */
	private static final class AnimatedModel extends Modelamethyst_pressence<AmethystPressenceEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<AmethystPressenceEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(AmethystPressenceEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState1, Modelamethyst_pressenceAnimation.attack, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, Modelamethyst_pressenceAnimation.rotatori, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, Modelamethyst_pressenceAnimation.rampant, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, Modelamethyst_pressenceAnimation.charge, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, Modelamethyst_pressenceAnimation.weak, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, Modelamethyst_pressenceAnimation.defeat, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(AmethystPressenceEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
