/*
 * Supplies the display item's GeckoLib model with the same animation, geometry and texture paths
 * as the block model. The animatable argument is never read, so each display item resolves to
 * identical resources.
 */
package net.caldadex.armoranditemsplus.block.model;

import net.caldadex.armoranditemsplus.block.display.UpgradesmithingtableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UpgradesmithingtableDisplayModel extends GeoModel<UpgradesmithingtableDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(UpgradesmithingtableDisplayItem animatable) {
		return new ResourceLocation("armors_and_items_plus", "animations/upgrade_smithing_table.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UpgradesmithingtableDisplayItem animatable) {
		return new ResourceLocation("armors_and_items_plus", "geo/upgrade_smithing_table.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UpgradesmithingtableDisplayItem entity) {
		// Changing this path without changing the block model's path makes the item and the placed
		// block look different.
		return new ResourceLocation("armors_and_items_plus", "textures/block/upgrade_smithing_table.png");
	}
}
