package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.model.Modelamethyst_skeleton_skull;
import net.caldadex.armoranditemsplus.client.model.Modelamethyst_wither_skeleton_skull;
import net.caldadex.armoranditemsplus.client.model.Modeldiamondarmorp;
import net.caldadex.armoranditemsplus.client.model.Modelfinalarmor;
import net.caldadex.armoranditemsplus.client.model.Modelfinalmaxupgradegold;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only layer registration. A model whose LAYER_LOCATION is left out here has no definition
 * when a renderer bakes that layer.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelamethyst_wither_skeleton_skull.LAYER_LOCATION, Modelamethyst_wither_skeleton_skull::createBodyLayer);
		event.registerLayerDefinition(Modeldiamondarmorp.LAYER_LOCATION, Modeldiamondarmorp::createBodyLayer);
		event.registerLayerDefinition(Modelamethyst_skeleton_skull.LAYER_LOCATION, Modelamethyst_skeleton_skull::createBodyLayer);
		event.registerLayerDefinition(Modelfinalmaxupgradegold.LAYER_LOCATION, Modelfinalmaxupgradegold::createBodyLayer);
		event.registerLayerDefinition(Modelfinalarmor.LAYER_LOCATION, Modelfinalarmor::createBodyLayer);
	}
}
