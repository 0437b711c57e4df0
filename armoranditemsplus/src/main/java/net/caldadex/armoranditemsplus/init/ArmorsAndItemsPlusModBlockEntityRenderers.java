/*
 * On the client only, this answers the mod-bus renderer registration event by binding the upgrade
 * smithing table's block entity type to a renderer factory.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.block.renderer.UpgradesmithingtableTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModBlockEntityRenderers {
	/**
	 * The lambda is a factory that the game calls when it builds block entity renderers, so each
	 * call makes a new renderer rather than one being made here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer takes no context; it builds its GeckoLib model itself.
		event.registerBlockEntityRenderer(ArmorsAndItemsPlusModBlockEntities.UPGRADESMITHINGTABLE.get(), context -> new UpgradesmithingtableTileRenderer());
	}
}
