/*
 * Draws entities of the MAX_UPGRADE_IRON_GOLEM type with the golem model and one texture, the same
 * at every health level.
 */
package net.caldadex.armoranditemsplus.client.renderer;

import net.caldadex.armoranditemsplus.entity.MaxUpgradeIronGolemEntity;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla golem model with the mod's texture; no crack overlays are named for this golem.
 */
public class MaxUpgradeIronGolemRenderer extends MobRenderer<MaxUpgradeIronGolemEntity, IronGolemModel<MaxUpgradeIronGolemEntity>> {
	public MaxUpgradeIronGolemRenderer(EntityRendererProvider.Context context) {
		// 0.75f is the shadow radius, wider than the 0.5f the skeleton renderers pass.
		super(context, new IronGolemModel(context.m_174023_(ModelLayers.f_171192_)), 0.75f);
	}

	@Override
	public ResourceLocation m_5478_(MaxUpgradeIronGolemEntity entity) {
		// The path points into the mod's assets. Renaming the png without updating this string
		// leaves the golem with no texture of its own.
		return new ResourceLocation("armors_and_items_plus:textures/entities/max_upgrade_iron_golem.png");
	}
}
