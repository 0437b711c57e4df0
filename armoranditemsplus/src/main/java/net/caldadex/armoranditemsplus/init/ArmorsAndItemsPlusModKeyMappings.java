/*
 * Defines six client key mappings. On a fresh press, each one sends its matching message to the
 * server and runs that message's pressAction on the client, passing the player from f_91074_.
 * registerKeyMappings registers the mappings on the mod bus. KeyEventListener, on the game bus,
 * calls m_90859_ on every mapping each client tick while f_91080_ is null. Each anonymous mapping
 * keeps its own isDownOld flag, so presses are tracked per mapping. All six default to GLFW key C
 * in the gameplay category.
 */
package net.caldadex.armoranditemsplus.init;

import org.lwjgl.glfw.GLFW;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.network.ArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.DiamondarmorsuperMessage;
import net.caldadex.armoranditemsplus.network.MaxUpgradeGoldenArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpDiamondAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpgradeArmorAbilityMessage;
import net.caldadex.armoranditemsplus.network.UpgradenetheritekeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModKeyMappings {
	/**
	 * The six overrides differ only in which message class they send, so a change to the press
	 * pattern has to be repeated in every one.
	 */
	public static final KeyMapping UPGRADE_ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.upgrade_armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		// Holds the last state passed to m_7249_. It starts false, so the first true counts as a
		// press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass handling runs before the edge check, so it sees every state change,
			// repeats included.
			super.m_7249_(isDown);
			// Fires only on a false-to-true change. Calls with true, true, false, true send on the
			// first and fourth only, so a held key sends once.
			if (isDownOld != isDown && isDown) {
				// Both paths get the same fixed arguments 0, 0: the packet bound for the server
				// and the direct local pressAction call.
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpgradeArmorAbilityMessage(0, 0));
    			UpgradeArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, releases included, so the next true after a false counts as a
			// press again.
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
	public static final KeyMapping UP_DIAMOND_ABILITY = new KeyMapping("key.armors_and_items_plus.up_diamond_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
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
	public static final KeyMapping MAX_UPGRADE_GOLDEN_ARMOR_ABILITY = new KeyMapping("key.armors_and_items_plus.max_upgrade_golden_armor_ability", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new MaxUpgradeGoldenArmorAbilityMessage(0, 0));
    			MaxUpgradeGoldenArmorAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping UPGRADENETHERITEKEY = new KeyMapping("key.armors_and_items_plus.upgradenetheritekey", GLFW.GLFW_KEY_C, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ArmorsAndItemsPlusMod.PACKET_HANDLER.sendToServer(new UpgradenetheritekeyMessage(0, 0));
    			UpgradenetheritekeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Only the mappings passed here are registered with the game. A new mapping needs a field
	 * above, a line here and a line in onClientTick.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(UPGRADE_ARMOR_ABILITY);
		event.register(ARMOR_ABILITY);
		event.register(DIAMONDARMORSUPER);
		event.register(UP_DIAMOND_ABILITY);
		event.register(MAX_UPGRADE_GOLDEN_ARMOR_ABILITY);
		event.register(UPGRADENETHERITEKEY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// While f_91080_ is non-null, no mapping is touched for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				UPGRADE_ARMOR_ABILITY.m_90859_();
				ARMOR_ABILITY.m_90859_();
				DIAMONDARMORSUPER.m_90859_();
				UP_DIAMOND_ABILITY.m_90859_();
				MAX_UPGRADE_GOLDEN_ARMOR_ABILITY.m_90859_();
				UPGRADENETHERITEKEY.m_90859_();
			}
		}
	}
}
