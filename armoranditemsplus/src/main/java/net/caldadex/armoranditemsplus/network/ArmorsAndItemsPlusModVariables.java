/*
 * Keeps a per-player set of boolean flags and double values as a Forge capability, saves it with
 * the player's entity data, and copies it to that player's client. PlayerVariablesProvider
 * attaches one PlayerVariables instance to each real Player and serves it through getCapability
 * and NBT save and load. Login, respawn and dimension-change handlers push the server copy to the
 * client as a PlayerVariablesSyncMessage, whose encoder and decoder both go through writeNBT and
 * readNBT. The message handler copies the decoded fields into the client player's own instance.
 * Adding a field means changing the field list, writeNBT, readNBT, the clone copy and the sync
 * handler together.
 */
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

/**
 * Subscribes on the mod event bus, where the common-setup and capability-registration events are
 * posted; the nested handler classes use the default game bus for player events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModVariables {
	/**
	 * Registers the sync message with the mod's network channel, pairing the static encoder
	 * buffer, the decoding constructor and the handler; no sync message can be sent or decoded
	 * until this has run.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ArmorsAndItemsPlusMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type so that PLAYER_VARIABLES_CAPABILITY resolves
	 * to a usable capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-bus handlers that resend the server's values whenever a player entity appears or
	 * changes world, and that carry values across entity replacement.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level check limits the send to one side, and syncPlayerVariables sends only for
			// a ServerPlayer. If the capability is missing, orElse hands a fresh default instance
			// to the sync, so the client receives every flag false and every double 0.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same guard and send as on login, repeated after respawn so the client copy matches
			// the new player entity.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same guard and send again after a dimension change.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Runs before the original's capability is looked up; the reads below depend on it
			// coming first.
			event.getOriginal().revive();
			// Both lookups fall back to a new default instance when the capability is absent;
			// values copied into a fallback clone belong to no entity and are lost.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Values are copied only when the replacement is not caused by death; after a death
			// the new entity keeps its defaults. Example: with MUGSwordCD at 2.0 and
			// UNETHITAbility true, a non-death clone keeps 2.0 and true, while a death clone
			// starts at 0 and false.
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
				clone.MUITToolsHitAbility = original.MUITToolsHitAbility;
				clone.UITToolsHitAbility = original.UITToolsHitAbility;
				clone.UDIToolsHitAbility = original.UDIToolsHitAbility;
				clone.MUDswordCD = original.MUDswordCD;
				clone.MUDpickaxeCD = original.MUDpickaxeCD;
				clone.MUDaxeCD = original.MUDaxeCD;
				clone.MUDshovel = original.MUDshovel;
				clone.MUIswordCD = original.MUIswordCD;
				clone.MUIpickaxeCD = original.MUIpickaxeCD;
				clone.MUIaxeCD = original.MUIaxeCD;
				clone.MUIshovelCD = original.MUIshovelCD;
				clone.MUDTHITAbility = original.MUDTHITAbility;
				clone.UNETHITAbility = original.UNETHITAbility;
				clone.UPNetheriteHelmethHP = original.UPNetheriteHelmethHP;
				clone.UPNetheriteChestplateHP = original.UPNetheriteChestplateHP;
				clone.UPNetheriteLeggingsHP = original.UPNetheriteLeggingsHP;
				clone.UPNetheriteBootsHP = original.UPNetheriteBootsHP;
			}
		}
	}

	/**
	 * Resolved from the type token; getCapability compares against this instance by identity, so
	 * every lookup has to go through this constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is attached per player entity and owns exactly one PlayerVariables instance for
	 * it.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider, so lookups on them return empty and callers
			// using orElse work on a fresh default object. The resource key must stay unique among
			// capabilities attached to the same entity.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("armors_and_items_plus", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wrapping the single field means every capability lookup and every save see the same
		 * object, so edits made through getCapability are exactly what serializeNBT writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saves the live instance's current values.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Overwrites the live instance in place; readNBT requires a CompoundTag, and any other
			// tag type throws ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder with public fields; every boolean starts false and every double starts
	 * at 0, which is also what a death clone or a missing capability yields.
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
		/**
		 * The doubles here and in the later block go through a different CompoundTag call than the
		 * booleans in both writeNBT and readNBT; each field's write and read calls have to match
		 * its type.
		 */
		public double MUGSwordCD = 0;
		public double MUGPickaxeCD = 0;
		public double MUGAxeCD = 0;
		public double MUGShovelCD = 0;
		public boolean MUGToolsHitAbility = false;
		public boolean UGToolsHitAbility = false;
		public boolean MUITToolsHitAbility = false;
		public boolean UITToolsHitAbility = false;
		public boolean UDIToolsHitAbility = false;
		public double MUDswordCD = 0;
		public double MUDpickaxeCD = 0;
		public double MUDaxeCD = 0;
		public double MUDshovel = 0;
		public double MUIswordCD = 0;
		public double MUIpickaxeCD = 0;
		public double MUIaxeCD = 0;
		public double MUIshovelCD = 0;
		public boolean MUDTHITAbility = false;
		public boolean UNETHITAbility = false;
		public boolean UPNetheriteHelmethHP = false;
		public boolean UPNetheriteChestplateHP = false;
		public boolean UPNetheriteLeggingsHP = false;
		public boolean UPNetheriteBootsHP = false;

		/**
		 * Sends this instance to the connection of the given player only; any entity that is not a
		 * ServerPlayer, including a client-side player, is skipped without effect.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ArmorsAndItemsPlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key equal to its field name, so renaming a key here without
		 * the matching change in readNBT leaves that field reading a missing entry.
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
			nbt.m_128379_("MUITToolsHitAbility", MUITToolsHitAbility);
			nbt.m_128379_("UITToolsHitAbility", UITToolsHitAbility);
			nbt.m_128379_("UDIToolsHitAbility", UDIToolsHitAbility);
			nbt.m_128347_("MUDswordCD", MUDswordCD);
			nbt.m_128347_("MUDpickaxeCD", MUDpickaxeCD);
			nbt.m_128347_("MUDaxeCD", MUDaxeCD);
			nbt.m_128347_("MUDshovel", MUDshovel);
			nbt.m_128347_("MUIswordCD", MUIswordCD);
			nbt.m_128347_("MUIpickaxeCD", MUIpickaxeCD);
			nbt.m_128347_("MUIaxeCD", MUIaxeCD);
			nbt.m_128347_("MUIshovelCD", MUIshovelCD);
			nbt.m_128379_("MUDTHITAbility", MUDTHITAbility);
			nbt.m_128379_("UNETHITAbility", UNETHITAbility);
			nbt.m_128379_("UPNetheriteHelmethHP", UPNetheriteHelmethHP);
			nbt.m_128379_("UPNetheriteChestplateHP", UPNetheriteChestplateHP);
			nbt.m_128379_("UPNetheriteLeggingsHP", UPNetheriteLeggingsHP);
			nbt.m_128379_("UPNetheriteBootsHP", UPNetheriteBootsHP);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Casts without a type check, so callers must pass the CompoundTag produced by
			// writeNBT or by the message decoder.
			CompoundTag nbt = (CompoundTag) tag;
			// Reads back with the same key strings writeNBT uses; statement order does not matter
			// because each key is independent.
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
			MUITToolsHitAbility = nbt.m_128471_("MUITToolsHitAbility");
			UITToolsHitAbility = nbt.m_128471_("UITToolsHitAbility");
			UDIToolsHitAbility = nbt.m_128471_("UDIToolsHitAbility");
			MUDswordCD = nbt.m_128459_("MUDswordCD");
			MUDpickaxeCD = nbt.m_128459_("MUDpickaxeCD");
			MUDaxeCD = nbt.m_128459_("MUDaxeCD");
			MUDshovel = nbt.m_128459_("MUDshovel");
			MUIswordCD = nbt.m_128459_("MUIswordCD");
			MUIpickaxeCD = nbt.m_128459_("MUIpickaxeCD");
			MUIaxeCD = nbt.m_128459_("MUIaxeCD");
			MUIshovelCD = nbt.m_128459_("MUIshovelCD");
			MUDTHITAbility = nbt.m_128471_("MUDTHITAbility");
			UNETHITAbility = nbt.m_128471_("UNETHITAbility");
			UPNetheriteHelmethHP = nbt.m_128471_("UPNetheriteHelmethHP");
			UPNetheriteChestplateHP = nbt.m_128471_("UPNetheriteChestplateHP");
			UPNetheriteLeggingsHP = nbt.m_128471_("UPNetheriteLeggingsHP");
			UPNetheriteBootsHP = nbt.m_128471_("UPNetheriteBootsHP");
		}
	}

	/**
	 * Network form of a PlayerVariables snapshot: the sending side wraps the live instance, and
	 * the receiving side gets a fresh instance decoded from the buffer.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding constructor registered in init; it reads one compound tag from the buffer into
		 * a new PlayerVariables, so it must consume exactly what buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Holds a reference rather than a copy, so the encoded values are whatever the
			// instance holds when buffer runs.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Field copying is deferred through enqueueWork to the game's main thread instead of
			// running where the packet arrives.
			context.enqueueWork(() -> {
				// Applies only on the client reception side; a copy of this message reaching the
				// server is accepted but changes nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies into the client player's existing capability object field by field
					// instead of replacing it, so code holding that object sees the new values; if
					// the capability is missing, the values land in a discarded default instance.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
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
					variables.MUITToolsHitAbility = message.data.MUITToolsHitAbility;
					variables.UITToolsHitAbility = message.data.UITToolsHitAbility;
					variables.UDIToolsHitAbility = message.data.UDIToolsHitAbility;
					variables.MUDswordCD = message.data.MUDswordCD;
					variables.MUDpickaxeCD = message.data.MUDpickaxeCD;
					variables.MUDaxeCD = message.data.MUDaxeCD;
					variables.MUDshovel = message.data.MUDshovel;
					variables.MUIswordCD = message.data.MUIswordCD;
					variables.MUIpickaxeCD = message.data.MUIpickaxeCD;
					variables.MUIaxeCD = message.data.MUIaxeCD;
					variables.MUIshovelCD = message.data.MUIshovelCD;
					variables.MUDTHITAbility = message.data.MUDTHITAbility;
					variables.UNETHITAbility = message.data.UNETHITAbility;
					variables.UPNetheriteHelmethHP = message.data.UPNetheriteHelmethHP;
					variables.UPNetheriteChestplateHP = message.data.UPNetheriteChestplateHP;
					variables.UPNetheriteLeggingsHP = message.data.UPNetheriteLeggingsHP;
					variables.UPNetheriteBootsHP = message.data.UPNetheriteBootsHP;
				}
			});
			// Marked handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
