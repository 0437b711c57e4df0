package net.caldadex.armoranditemsplus.init;

import org.lwjgl.glfw.GLFW;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.network.ArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.DiamondarmorsuperMessage;
import net.caldadex.armoranditemsplus.network.UpDiamondAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpgradeArmorAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * All four mappings default to GLFW_KEY_C, so they share one key until a player rebinds them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModKeyMappings {
	public static final KeyMapping UPGRADE_ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.upgrade_armor_ability", GLFW.GLFW_KEY_C,
			"key.categories.gameplay") {
		// Holds the last state so the message goes out once per press, not on repeats or on
		// release.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The message is sent to the server, and pressAction also runs on this side, so
				// both react to the same press.
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpgradeArmorAbilityMessage(0, 0));
				UpgradeArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new ArmorAbilityMessage(0, 0));
				ArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DIAMONDARMORSUPER = new KeyMapping("key.armors_and_items_plus.diamondarmorsuper", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new DiamondarmorsuperMessage(0, 0));
				DiamondarmorsuperMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike the other three, this mapping sits in "key.categories.misc".
	 */
	public static final KeyMapping UP_DIAMOND_ABILITY = new KeyMapping("key.armors_and_items_plus.up_diamond_ability", GLFW.GLFW_KEY_C, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpDiamondAbilityMessage(0, 0));
				UpDiamondAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(UPGRADE_ARMOR_ABILITY);
		event.register(ARMOR_ABILITY);
		event.register(DIAMONDARMORSUPER);
		event.register(UP_DIAMOND_ABILITY);
	}

	/**
	 * Registered on the default Forge bus rather than the mod bus, because client tick events fire
	 * there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The mappings are polled only while f_91080_ is null. Otherwise no ability fires that
			// tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				UPGRADE_ARMOR_ABILITY.m_90859_();
				ARMOR_ABILITY.m_90859_();
				DIAMONDARMORSUPER.m_90859_();
				UP_DIAMOND_ABILITY.m_90859_();
			}
		}
	}
}
