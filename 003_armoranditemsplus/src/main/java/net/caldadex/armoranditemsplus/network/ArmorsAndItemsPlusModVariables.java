package net.caldadex.armoranditemsplus.network;

import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Wires the sync packet's encoder, decoder and handler; PlayerVariablesSyncMessage cannot
		// be sent before this has run.
		ArmorsAndItemsPlusMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// The PlayerVariables type must be registered here for the capability token below to
		// resolve to a usable capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sent on login, respawn and dimension change so the client copy matches the server's.
			// If the capability is missing, a fresh all-default instance is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity()
						.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity()
						.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity()
						.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player's capabilities cannot be read until it is revived; without this,
			// original resolves to a default instance and the copy below carries only defaults.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event
					.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity()
					.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			// On death nothing is copied, so the new player keeps every flag false and every
			// cooldown 0. Otherwise all fields carry over. A new field must be added here, in
			// writeNBT, readNBT and the sync handler, or it is lost at that step.
			if (!event.isWasDeath()) {
				clone.MaxIronHelmethHP = original.MaxIronHelmethHP;
				clone.MaxIronChestHP = original.MaxIronChestHP;
				clone.MaxIronLegHP = original.MaxIronLegHP;
				clone.MaxIronBootHP = original.MaxIronBootHP;
				clone.IronHelmethHP = original.IronHelmethHP;
				clone.IronChestHP = original.IronChestHP;
				clone.IronLegHP = original.IronLegHP;
				clone.IronBootHP = original.IronBootHP;
				clone.UPDiamondHelmethHP = original.UPDiamondHelmethHP;
				clone.UPDiamondChestHP = original.UPDiamondChestHP;
				clone.UPDiamondLegHP = original.UPDiamondLegHP;
				clone.UPDiamondBootHP = original.UPDiamondBootHP;
				clone.MaxUpDiamondHelmethHP = original.MaxUpDiamondHelmethHP;
				clone.MaxUpDiamondChestHP = original.MaxUpDiamondChestHP;
				clone.MaxUpDiamondLegHP = original.MaxUpDiamondLegHP;
				clone.MaxUpDiamondBoots = original.MaxUpDiamondBoots;
				clone.testvariable = original.testvariable;
				clone.UpGoldenHelmethHP = original.UpGoldenHelmethHP;
				clone.UpGoldenChestplateHP = original.UpGoldenChestplateHP;
				clone.UpGoldenLeggingsHP = original.UpGoldenLeggingsHP;
				clone.UpGoldenBootsHP = original.UpGoldenBootsHP;
				clone.MaxUpGoldenHelmethHP = original.MaxUpGoldenHelmethHP;
				clone.MaxUpGoldenChestplateHP = original.MaxUpGoldenChestplateHP;
				clone.MaxUpGoldenLeggingsHP = original.MaxUpGoldenLeggingsHP;
				clone.MaxUpGoldenBootsHP = original.MaxUpGoldenBootsHP;
				clone.MUGSwordCD = original.MUGSwordCD;
				clone.MUGPickaxeCD = original.MUGPickaxeCD;
				clone.MUGAxeCD = original.MUGAxeCD;
				clone.MUGShovelCD = original.MUGShovelCD;
				clone.MUGToolsHitAbility = original.MUGToolsHitAbility;
				clone.UGToolsHitAbility = original.UGToolsHitAbility;
			}
		}
	}

	/**
	 * Resolved through the token; it is usable only once the type is registered in
	 * init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the data; fake players are left out, so lookups on them fall
			// back to the orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("armors_and_items_plus", "player_variables"),
						new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out this same instance, so callers change the stored data directly.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> this.playerVariables);

		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, and any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		public Tag serializeNBT() {
			return this.playerVariables.writeNBT();
		}

		public void deserializeNBT(Tag nbt) {
			this.playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player upgrade flags and four cooldown values. A new player starts with every flag false
	 * and every cooldown at 0.
	 */
	public static class PlayerVariables {

		public boolean MaxIronHelmethHP = false;
		public boolean MaxIronChestHP = false;
		public boolean MaxIronLegHP = false;
		public boolean MaxIronBootHP = false;
		public boolean IronHelmethHP = false;
		public boolean IronChestHP = false;
		public boolean IronLegHP = false;
		public boolean IronBootHP = false;
		public boolean UPDiamondHelmethHP = false;
		public boolean UPDiamondChestHP = false;
		public boolean UPDiamondLegHP = false;
		public boolean UPDiamondBootHP = false;
		public boolean MaxUpDiamondHelmethHP = false;
		public boolean MaxUpDiamondChestHP = false;
		public boolean MaxUpDiamondLegHP = false;
		public boolean MaxUpDiamondBoots = false;
		public boolean testvariable = false;
		public boolean UpGoldenHelmethHP = false;
		public boolean UpGoldenChestplateHP = false;
		public boolean UpGoldenLeggingsHP = false;
		public boolean UpGoldenBootsHP = false;
		public boolean MaxUpGoldenHelmethHP = false;
		public boolean MaxUpGoldenChestplateHP = false;
		public boolean MaxUpGoldenLeggingsHP = false;
		public boolean MaxUpGoldenBootsHP = false;
		public double MUGSwordCD = 0;
		public double MUGPickaxeCD = 0;
		public double MUGAxeCD = 0;
		public double MUGShovelCD = 0;
		public boolean MUGToolsHitAbility = false;
		public boolean UGToolsHitAbility = false;

		public void syncPlayerVariables(Entity entity) {
			// Only server-side players are sent anything; other entities are skipped.
			if (entity instanceof ServerPlayer serverPlayer)
				ArmorsAndItemsPlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
						new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Key strings are the saved format and must match readNBT exactly. The four cooldowns are
		 * stored as doubles, the rest as booleans.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("MaxIronHelmethHP", MaxIronHelmethHP);
			nbt.m_128379_("MaxIronChestHP", MaxIronChestHP);
			nbt.m_128379_("MaxIronLegHP", MaxIronLegHP);
			nbt.m_128379_("MaxIronBootHP", MaxIronBootHP);
			nbt.m_128379_("IronHelmethHP", IronHelmethHP);
			nbt.m_128379_("IronChestHP", IronChestHP);
			nbt.m_128379_("IronLegHP", IronLegHP);
			nbt.m_128379_("IronBootHP", IronBootHP);
			nbt.m_128379_("UPDiamondHelmethHP", UPDiamondHelmethHP);
			nbt.m_128379_("UPDiamondChestHP", UPDiamondChestHP);
			nbt.m_128379_("UPDiamondLegHP", UPDiamondLegHP);
			nbt.m_128379_("UPDiamondBootHP", UPDiamondBootHP);
			nbt.m_128379_("MaxUpDiamondHelmethHP", MaxUpDiamondHelmethHP);
			nbt.m_128379_("MaxUpDiamondChestHP", MaxUpDiamondChestHP);
			nbt.m_128379_("MaxUpDiamondLegHP", MaxUpDiamondLegHP);
			nbt.m_128379_("MaxUpDiamondBoots", MaxUpDiamondBoots);
			nbt.m_128379_("testvariable", testvariable);
			nbt.m_128379_("UpGoldenHelmethHP", UpGoldenHelmethHP);
			nbt.m_128379_("UpGoldenChestplateHP", UpGoldenChestplateHP);
			nbt.m_128379_("UpGoldenLeggingsHP", UpGoldenLeggingsHP);
			nbt.m_128379_("UpGoldenBootsHP", UpGoldenBootsHP);
			nbt.m_128379_("MaxUpGoldenHelmethHP", MaxUpGoldenHelmethHP);
			nbt.m_128379_("MaxUpGoldenChestplateHP", MaxUpGoldenChestplateHP);
			nbt.m_128379_("MaxUpGoldenLeggingsHP", MaxUpGoldenLeggingsHP);
			nbt.m_128379_("MaxUpGoldenBootsHP", MaxUpGoldenBootsHP);
			nbt.m_128347_("MUGSwordCD", MUGSwordCD);
			nbt.m_128347_("MUGPickaxeCD", MUGPickaxeCD);
			nbt.m_128347_("MUGAxeCD", MUGAxeCD);
			nbt.m_128347_("MUGShovelCD", MUGShovelCD);
			nbt.m_128379_("MUGToolsHitAbility", MUGToolsHitAbility);
			nbt.m_128379_("UGToolsHitAbility", UGToolsHitAbility);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Any tag other than a CompoundTag throws a ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			MaxIronHelmethHP = nbt.m_128471_("MaxIronHelmethHP");
			MaxIronChestHP = nbt.m_128471_("MaxIronChestHP");
			MaxIronLegHP = nbt.m_128471_("MaxIronLegHP");
			MaxIronBootHP = nbt.m_128471_("MaxIronBootHP");
			IronHelmethHP = nbt.m_128471_("IronHelmethHP");
			IronChestHP = nbt.m_128471_("IronChestHP");
			IronLegHP = nbt.m_128471_("IronLegHP");
			IronBootHP = nbt.m_128471_("IronBootHP");
			UPDiamondHelmethHP = nbt.m_128471_("UPDiamondHelmethHP");
			UPDiamondChestHP = nbt.m_128471_("UPDiamondChestHP");
			UPDiamondLegHP = nbt.m_128471_("UPDiamondLegHP");
			UPDiamondBootHP = nbt.m_128471_("UPDiamondBootHP");
			MaxUpDiamondHelmethHP = nbt.m_128471_("MaxUpDiamondHelmethHP");
			MaxUpDiamondChestHP = nbt.m_128471_("MaxUpDiamondChestHP");
			MaxUpDiamondLegHP = nbt.m_128471_("MaxUpDiamondLegHP");
			MaxUpDiamondBoots = nbt.m_128471_("MaxUpDiamondBoots");
			testvariable = nbt.m_128471_("testvariable");
			UpGoldenHelmethHP = nbt.m_128471_("UpGoldenHelmethHP");
			UpGoldenChestplateHP = nbt.m_128471_("UpGoldenChestplateHP");
			UpGoldenLeggingsHP = nbt.m_128471_("UpGoldenLeggingsHP");
			UpGoldenBootsHP = nbt.m_128471_("UpGoldenBootsHP");
			MaxUpGoldenHelmethHP = nbt.m_128471_("MaxUpGoldenHelmethHP");
			MaxUpGoldenChestplateHP = nbt.m_128471_("MaxUpGoldenChestplateHP");
			MaxUpGoldenLeggingsHP = nbt.m_128471_("MaxUpGoldenLeggingsHP");
			MaxUpGoldenBootsHP = nbt.m_128471_("MaxUpGoldenBootsHP");
			MUGSwordCD = nbt.m_128459_("MUGSwordCD");
			MUGPickaxeCD = nbt.m_128459_("MUGPickaxeCD");
			MUGAxeCD = nbt.m_128459_("MUGAxeCD");
			MUGShovelCD = nbt.m_128459_("MUGShovelCD");
			MUGToolsHitAbility = nbt.m_128471_("MUGToolsHitAbility");
			UGToolsHitAbility = nbt.m_128471_("UGToolsHitAbility");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The decoding side always builds a fresh instance rather than touching a player's
			// data.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Holds the live instance, not a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast always holds because writeNBT only ever returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The field copy is queued as main-thread work, and it is applied only when the client
			// receives the packet.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the client player has no capability, the values land in a throwaway
					// instance and are dropped.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					variables.MaxIronHelmethHP = message.data.MaxIronHelmethHP;
					variables.MaxIronChestHP = message.data.MaxIronChestHP;
					variables.MaxIronLegHP = message.data.MaxIronLegHP;
					variables.MaxIronBootHP = message.data.MaxIronBootHP;
					variables.IronHelmethHP = message.data.IronHelmethHP;
					variables.IronChestHP = message.data.IronChestHP;
					variables.IronLegHP = message.data.IronLegHP;
					variables.IronBootHP = message.data.IronBootHP;
					variables.UPDiamondHelmethHP = message.data.UPDiamondHelmethHP;
					variables.UPDiamondChestHP = message.data.UPDiamondChestHP;
					variables.UPDiamondLegHP = message.data.UPDiamondLegHP;
					variables.UPDiamondBootHP = message.data.UPDiamondBootHP;
					variables.MaxUpDiamondHelmethHP = message.data.MaxUpDiamondHelmethHP;
					variables.MaxUpDiamondChestHP = message.data.MaxUpDiamondChestHP;
					variables.MaxUpDiamondLegHP = message.data.MaxUpDiamondLegHP;
					variables.MaxUpDiamondBoots = message.data.MaxUpDiamondBoots;
					variables.testvariable = message.data.testvariable;
					variables.UpGoldenHelmethHP = message.data.UpGoldenHelmethHP;
					variables.UpGoldenChestplateHP = message.data.UpGoldenChestplateHP;
					variables.UpGoldenLeggingsHP = message.data.UpGoldenLeggingsHP;
					variables.UpGoldenBootsHP = message.data.UpGoldenBootsHP;
					variables.MaxUpGoldenHelmethHP = message.data.MaxUpGoldenHelmethHP;
					variables.MaxUpGoldenChestplateHP = message.data.MaxUpGoldenChestplateHP;
					variables.MaxUpGoldenLeggingsHP = message.data.MaxUpGoldenLeggingsHP;
					variables.MaxUpGoldenBootsHP = message.data.MaxUpGoldenBootsHP;
					variables.MUGSwordCD = message.data.MUGSwordCD;
					variables.MUGPickaxeCD = message.data.MUGPickaxeCD;
					variables.MUGAxeCD = message.data.MUGAxeCD;
					variables.MUGShovelCD = message.data.MUGShovelCD;
					variables.MUGToolsHitAbility = message.data.MUGToolsHitAbility;
					variables.UGToolsHitAbility = message.data.UGToolsHitAbility;
				}
			});
			// This marks the packet handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
