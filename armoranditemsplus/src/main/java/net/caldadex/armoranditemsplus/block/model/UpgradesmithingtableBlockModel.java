/*
 * Supplies the block entity's GeckoLib model with fixed animation, geometry and texture locations,
 * all in the "armors_and_items_plus" namespace. None of the three methods reads its animatable
 * argument, so every table instance shares one set of resources.
 */
package net.caldadex.armoranditemsplus.block.model;

import net.caldadex.armoranditemsplus.block.entity.UpgradesmithingtableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UpgradesmithingtableBlockModel extends GeoModel<UpgradesmithingtableTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(UpgradesmithingtableTileEntity animatable) {
		// These three paths match UpgradesmithingtableDisplayModel exactly, so the placed block
		// and its display item use the same assets.
		return new ResourceLocation("armors_and_items_plus", "animations/upgrade_smithing_table.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UpgradesmithingtableTileEntity animatable) {
		return new ResourceLocation("armors_and_items_plus", "geo/upgrade_smithing_table.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UpgradesmithingtableTileEntity animatable) {
		return new ResourceLocation("armors_and_items_plus", "textures/block/upgrade_smithing_table.png");
	}
}
