/*
 * Renders the smithing table block entity through GeckoLib with UpgradesmithingtableBlockModel as
 * its model. The render type is built from the model's texture for each entity.
 */
package net.caldadex.armoranditemsplus.block.renderer;

import net.caldadex.armoranditemsplus.block.entity.UpgradesmithingtableTileEntity;
import net.caldadex.armoranditemsplus.block.model.UpgradesmithingtableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class UpgradesmithingtableTileRenderer extends GeoBlockRenderer<UpgradesmithingtableTileEntity> {
	public UpgradesmithingtableTileRenderer() {
		super(new UpgradesmithingtableBlockModel());
	}

	@Override
	public RenderType getRenderType(UpgradesmithingtableTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the incoming texture parameter and asks getTextureLocation instead, so the block
		// model's path decides what is drawn.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
