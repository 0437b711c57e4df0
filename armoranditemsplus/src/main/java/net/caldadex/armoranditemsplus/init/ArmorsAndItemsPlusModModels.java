/*
 * Registers, on the client only, the layer definitions for seven custom models, pairing each
 * model's LAYER_LOCATION with its createBodyLayer factory when Forge fires the layer-definition
 * event on the mod bus.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.model.Modelamethyst_pressence;
import net.caldadex.armoranditemsplus.client.model.Modelamethyst_skeleton_skull;
import net.caldadex.armoranditemsplus.client.model.Modelamethyst_wither_skeleton_skull;
import net.caldadex.armoranditemsplus.client.model.Modeldiamondarmorp;
import net.caldadex.armoranditemsplus.client.model.Modelfinalarmor;
import net.caldadex.armoranditemsplus.client.model.Modelfinalmaxupgradegold;
import net.caldadex.armoranditemsplus.client.model.Modelupgrade_netherite;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from being registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModModels {
	/**
	 * The method references are passed, not called, so Forge invokes each createBodyLayer itself
	 * when it builds the layers. Adding a model means adding its location and factory pair here.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelamethyst_wither_skeleton_skull.LAYER_LOCATION,
				Modelamethyst_wither_skeleton_skull::createBodyLayer);
		event.registerLayerDefinition(Modeldiamondarmorp.LAYER_LOCATION, Modeldiamondarmorp::createBodyLayer);
		event.registerLayerDefinition(Modelupgrade_netherite.LAYER_LOCATION,
				Modelupgrade_netherite::createBodyLayer);
		event.registerLayerDefinition(Modelamethyst_skeleton_skull.LAYER_LOCATION,
				Modelamethyst_skeleton_skull::createBodyLayer);
		event.registerLayerDefinition(Modelfinalmaxupgradegold.LAYER_LOCATION,
				Modelfinalmaxupgradegold::createBodyLayer);
		event.registerLayerDefinition(Modelfinalarmor.LAYER_LOCATION, Modelfinalarmor::createBodyLayer);
		event.registerLayerDefinition(Modelamethyst_pressence.LAYER_LOCATION,
				Modelamethyst_pressence::createBodyLayer);
	}
}
