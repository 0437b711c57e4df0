package net.caldadex.armoranditemsplus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlockEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModMenus;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModMobEffects;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModPotions;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModTabs;
import net.caldadex.armoranditemsplus.jei_recipes.UpgradeSmithingtableJEIRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class the game builds when it loads the mod. The id in the annotation must equal the
 * namespace every DeferredRegister, key name and capability key of the mod uses.
 */
@Mod("armors_and_items_plus")
public class ArmorsAndItemsPlusMod {
	public static final String MODID = "armors_and_items_plus";

	/**
	 * Registers this instance on the Forge bus for the server tick below, then attaches each
	 * init register to the mod bus, which fills it when the game fires its registry events.
	 */
	public ArmorsAndItemsPlusMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The JEI recipes' serializer, under the "type" every recipe file names, and their type.
		DeferredRegister<RecipeSerializer<?>> serializers = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
		serializers.register(UpgradeSmithingtableJEIRecipe.Serializer.ID.m_135815_(), () -> UpgradeSmithingtableJEIRecipe.Serializer.INSTANCE);
		serializers.register(bus);
		DeferredRegister<RecipeType<?>> recipeTypes = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);
		recipeTypes.register(UpgradeSmithingtableJEIRecipe.Type.ID, () -> UpgradeSmithingtableJEIRecipe.Type.INSTANCE);
		recipeTypes.register(bus);
		ArmorsAndItemsPlusModBlocks.REGISTRY.register(bus);
		ArmorsAndItemsPlusModBlockEntities.REGISTRY.register(bus);
		ArmorsAndItemsPlusModItems.REGISTRY.register(bus);
		ArmorsAndItemsPlusModMenus.REGISTRY.register(bus);
		ArmorsAndItemsPlusModEnchantments.REGISTRY.register(bus);
		ArmorsAndItemsPlusModEntities.REGISTRY.register(bus);
		ArmorsAndItemsPlusModMobEffects.REGISTRY.register(bus);
		ArmorsAndItemsPlusModPotions.REGISTRY.register(bus);
		ArmorsAndItemsPlusModParticleTypes.REGISTRY.register(bus);
		ArmorsAndItemsPlusModTabs.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's one network channel. Client and server must run the same version of the mod, as
	 * both version checks accept only the same string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Registers a message under the next free id. Both sides must register the same messages in
	 * the same order, which holds because the same classes register them at common setup.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry is an action and the number of server ticks still to wait. The queue is safe for
	 * entries added while it is walked, which happens when a queued action queues another one.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action that many server ticks from now. Calls from any thread but the server's are
	 * dropped: the key procedures also run on the client, and their actions capture client objects.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Counts every entry down once per server tick, at its end. The due actions are collected first
	 * and run afterwards, so actions they queue start counting on the next tick.
	 */
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
