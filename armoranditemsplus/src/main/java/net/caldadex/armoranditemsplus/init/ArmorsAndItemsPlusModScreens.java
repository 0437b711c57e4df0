package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.gui.SmithingTableUpgradeGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only, so the dedicated server never loads the screen classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The screen table is not thread-safe, so the binding runs as enqueued work on the main
		// thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ArmorsAndItemsPlusModMenus.SMITHING_TABLE_UPGRADE_GUI.get(), SmithingTableUpgradeGUIScreen::new);
		});
	}
}
