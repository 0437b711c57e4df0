/*
 * Renders the smithing table display item through GeckoLib, pairing GeoItemRenderer with
 * UpgradesmithingtableDisplayModel. Its render type is built from the model's texture for the
 * animatable.
 */
package net.caldadex.armoranditemsplus.block.renderer;

import net.caldadex.armoranditemsplus.block.display.UpgradesmithingtableDisplayItem;
import net.caldadex.armoranditemsplus.block.model.UpgradesmithingtableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class UpgradesmithingtableDisplayItemRenderer extends GeoItemRenderer<UpgradesmithingtableDisplayItem> {
	public UpgradesmithingtableDisplayItemRenderer() {
		super(new UpgradesmithingtableDisplayModel());
	}

	@Override
	public RenderType getRenderType(UpgradesmithingtableDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture passed in as a parameter is ignored; the location always comes from
		// getTextureLocation, so it follows whatever the display model returns.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
