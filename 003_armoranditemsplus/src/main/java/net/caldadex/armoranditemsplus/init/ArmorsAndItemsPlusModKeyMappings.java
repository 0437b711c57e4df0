package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.network.ArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.DiamondarmorsuperMessage;
import net.caldadex.armoranditemsplus.network.MaxUpgradeGoldenArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpDiamondAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpgradeArmorAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only holder for the five ability key mappings; the registration method below listens on
 * the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModKeyMappings {
	/**
	 * All five mappings default to C, so until a player rebinds them, one press of C fires every
	 * ability still bound there.
	 */
	public static final KeyMapping UPGRADE_ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.upgrade_armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		// Last state seen by m_7249_, kept per mapping so each one detects its own press edge.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the change from up to down. Repeated calls with true while held, and
			// the release, do nothing.
			if (this.isDownOld != isDown && isDown) {
				// The server is told first, then the same pressAction runs locally with the client
				// player. Both get 0, 0 as the two arguments.
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpgradeArmorAbilityMessage(0, 0));
				UpgradeArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so the next down is again seen as a fresh
			// press.
			this.isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern as UPGRADE_ARMOR_ABILITY, sending ArmorAbilityMessage.
	 */
	public static final KeyMapping ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new ArmorAbilityMessage(0, 0));
				ArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern, sending DiamondarmorsuperMessage.
	 */
	public static final KeyMapping DIAMONDARMORSUPER = new KeyMapping("key.armors_and_items_plus.diamondarmorsuper", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new DiamondarmorsuperMessage(0, 0));
				DiamondarmorsuperMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern, sending UpDiamondAbilityMessage.
	 */
	public static final KeyMapping UP_DIAMOND_ABILITY = new KeyMapping("key.armors_and_items_plus.up_diamond_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpDiamondAbilityMessage(0, 0));
				UpDiamondAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern, sending MaxUpgradeGoldenArmorAbilityMessage.
	 */
	public static final KeyMapping MAX_UPGRADE_GOLDEN_ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.max_upgrade_golden_armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new MaxUpgradeGoldenArmorAbilityMessage(0, 0));
				MaxUpgradeGoldenArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	/**
	 * A mapping not listed here is never registered with the game.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(UPGRADE_ARMOR_ABILITY);
		event.register(ARMOR_ABILITY);
		event.register(DIAMONDARMORSUPER);
		event.register(UP_DIAMOND_ABILITY);
		event.register(MAX_UPGRADE_GOLDEN_ARMOR_ABILITY);
	}

	/**
	 * Uses the default event bus, not the mod bus, since client tick events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Skipped on any tick where f_91080_ is non-null, so the five calls below run together
			// or not at all.
			if (Minecraft.m_91087_().f_91080_ == null) {
				UPGRADE_ARMOR_ABILITY.m_90859_();
				ARMOR_ABILITY.m_90859_();
				DIAMONDARMORSUPER.m_90859_();
				UP_DIAMOND_ABILITY.m_90859_();
				MAX_UPGRADE_GOLDEN_ARMOR_ABILITY.m_90859_();
			}
		}
	}
}
