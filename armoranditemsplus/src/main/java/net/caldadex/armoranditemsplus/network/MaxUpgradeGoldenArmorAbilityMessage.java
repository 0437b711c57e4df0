package net.caldadex.armoranditemsplus.network;

import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.caldadex.armoranditemsplus.procedures.MaxUpgradeGoldenArmorAbilityOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the MAX_UPGRADE_GOLDEN_ARMOR_ABILITY key goes down. It registers itself on the mod bus at common
 * setup, in the same way as the variables' sync message.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MaxUpgradeGoldenArmorAbilityMessage {
	int type, pressedms;

	public MaxUpgradeGoldenArmorAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The decoder. It reads the two ints in the order buffer writes them.
	 */
	public MaxUpgradeGoldenArmorAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MaxUpgradeGoldenArmorAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the press on the server thread with the player who sent the message.
	 */
	public static void handler(MaxUpgradeGoldenArmorAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Called on the client by the key mapping and on the server by the handler. Type 0 is a
	 * press; the procedure's own side checks decide what each side does.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		if (type == 0) {
			MaxUpgradeGoldenArmorAbilityOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ArmorsAndItemsPlusMod.addNetworkMessage(MaxUpgradeGoldenArmorAbilityMessage.class, MaxUpgradeGoldenArmorAbilityMessage::buffer, MaxUpgradeGoldenArmorAbilityMessage::new, MaxUpgradeGoldenArmorAbilityMessage::handler);
	}
}
