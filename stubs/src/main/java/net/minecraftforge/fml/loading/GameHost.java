// Stand-in for Forge's mod loading plus an integrated server and one client in one JVM:
// loads the mods beside each META-INF/mods.toml, fires the loading events in Forge's order, then runs a world.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.PluginLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class GameHost {
    private static GameHost instance;

    /** Vanilla classes whose static entries register themselves under minecraft: ids; loaded before the mods. */
    private static final String[] VANILLA = {"net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.alchemy.Potions",
            "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.entity.ai.attributes.Attributes"};

    private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
        t.setDaemon(true);
        return t;
    });
    private final List<String> modIds = new ArrayList<>();
    private final List<Object> mods = new ArrayList<>();
    private final List<Class<?>> subscribers = new ArrayList<>();
    private final List<Class<?>> jeiPlugins = new ArrayList<>();
    private final List<String> recipeFiles = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    private final Map<ResourceKey<Level>, ServerLevel> serverLevels = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private ClientLevel clientLevel;
    /** The client twins entity tracking made (the client removes only those when the server's entity is gone). */
    private final List<Entity> twins = new ArrayList<>();
    private ServerPlayer player;
    private PluginLoader jei;

    private GameHost() {
    }

    /** Loads the mods once per JVM and opens the world; later calls return the same host. */
    public static synchronized GameHost get() {
        if (instance == null) {
            instance = new GameHost();
            instance.load();
        }
        return instance;
    }

    public List<String> modIds() {
        return List.copyOf(modIds);
    }

    public List<Object> mods() {
        return List.copyOf(mods);
    }

    /** What JEI got from the @JeiPlugin classes: categories, recipes and catalysts by recipe type. */
    public PluginLoader jei() {
        return jei;
    }

    /** The items of each creative tab, vanilla and mod ones, by tab key. */
    public Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs() {
        return creativeTabs;
    }

    // ---- loading -------------------------------------------------------------------------------------------

    private void load() {
        for (String name : VANILLA)
            initClass(name);
        List<Class<?>> modClasses = new ArrayList<>();
        try {
            Enumeration<URL> tomls = GameHost.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                List<String> ids = readModIds(toml);
                modIds.addAll(ids);
                for (String entry : classesAndRecipesBeside(toml)) {
                    if (entry.endsWith(".json")) {
                        recipeFiles.add(entry);
                        continue;
                    }
                    Class<?> c = Class.forName(entry, false, GameHost.class.getClassLoader());
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod != null && ids.contains(mod.value()))
                        modClasses.add(c);
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub != null && (sub.modid().isEmpty() || ids.contains(sub.modid())))
                        subscribers.add(c);
                    if (c.isAnnotationPresent(JeiPlugin.class))
                        jeiPlugins.add(c);
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not scan the mods", e);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : modClasses) {
            try {
                mods.add(c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not build mod " + c.getName(), e.getCause() != null ? e.getCause() : e);
            }
        }
        for (Class<?> c : subscribers)
            c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(c);
        // Registries: blocks, then items, then the others in the order they were made.
        List<ForgeRegistry<?>> order = new ArrayList<>();
        order.add(ForgeRegistry.byName(new ResourceLocation("minecraft", "block")));
        order.add(ForgeRegistry.byName(new ResourceLocation("minecraft", "item")));
        for (ForgeRegistry<?> r : ForgeRegistry.all())
            if (!order.contains(r))
                order.add(r);
        for (ForgeRegistry<?> r : order)
            modBus.post(new RegisterEvent(r));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent(ForgeHooks.FORGE_ATTRIBUTES));
        setup(modBus, new FMLCommonSetupEvent());
        setup(modBus, new FMLClientSetupEvent());
        Minecraft mc = Minecraft.m_91087_();
        modBus.post(new RegisterKeyMappingsEvent(mc.f_91066_));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterParticleProvidersEvent(mc.f_91061_));
        buildCreativeTabs(modBus);
        loadRecipes();
        serverLevels.put(Level.f_46428_, newServerLevel(Level.f_46428_));
        setClientLevel(Level.f_46428_);
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : jeiPlugins) {
            try {
                plugins.add((IModPlugin) c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not build JEI plugin " + c.getName(), e);
            }
        }
        jei = new PluginLoader().load(plugins);
    }

    private void buildCreativeTabs(IEventBus modBus) {
        for (Field f : CreativeModeTabs.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != ResourceKey.class)
                continue;
            try {
                @SuppressWarnings("unchecked")
                ResourceKey<CreativeModeTab> key = (ResourceKey<CreativeModeTab>) f.get(null);
                List<ItemStack> entries = new ArrayList<>();
                modBus.post(new BuildCreativeModeTabContentsEvent(key, entries));
                creativeTabs.put(key, entries);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.byName(Registries.f_279569_.m_135782_());
        for (Map.Entry<ResourceLocation, CreativeModeTab> e : tabs.getEntries()) {
            ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, e.getKey());
            CreativeModeTab tab = e.getValue();
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
            modBus.post(new BuildCreativeModeTabContentsEvent(key, tab.m_261235_()));
            creativeTabs.put(key, tab.m_261235_());
        }
    }

    private void loadRecipes() {
        List<Recipe<?>> recipes = new ArrayList<>();
        for (String path : recipeFiles) {
            String[] parts = path.split("/", 4);
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
            try (InputStream in = GameHost.class.getClassLoader().getResourceAsStream(path)) {
                JsonObject json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                recipes.add(RecipeManager.m_44045_(id, json));
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + path, e);
            } catch (RuntimeException e) {
                // as the game does: a recipe that does not parse is left out, with a line in the log
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        }
        recipeManager.m_44024_(recipes);
    }

    // ---- world --------------------------------------------------------------------------------------------

    public ServerLevel level() {
        return serverLevels.get(Level.f_46428_);
    }

    public ClientLevel clientLevel() {
        return clientLevel;
    }

    /** The current client twin of the player (Minecraft's player). */
    public LocalPlayer clientPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    private ServerLevel newServerLevel(ResourceKey<Level> dimension) {
        ServerLevel l = new ServerLevel(dimension);
        l.recipeManager = recipeManager;
        l.clientParticles = this::particleToClient;
        return l;
    }

    private void setClientLevel(ResourceKey<Level> dimension) {
        twins.clear();
        clientLevel = new ClientLevel(dimension);
        clientLevel.recipeManager = recipeManager;
        Minecraft.m_91087_().f_91073_ = clientLevel;
    }

    /** The client's side of ServerLevel.sendParticles: count particles spread around the point (one moving one for 0). */
    private void particleToClient(Level.ParticleSent p) {
        NetworkHooks.sendToClient(() -> {
            if (clientLevel.m_46472_() != player.m_9236_().m_46472_())
                return;
            if (p.count() == 0) {
                clientLevel.m_7106_(p.type(), p.x(), p.y(), p.z(), p.speed() * p.dx(), p.speed() * p.dy(), p.speed() * p.dz());
                return;
            }
            for (int i = 0; i < p.count(); i++)
                clientLevel.m_7106_(p.type(), p.x() + spread() * p.dx(), p.y() + spread() * p.dy(), p.z() + spread() * p.dz(), spread() * p.speed(),
                        spread() * p.speed(), spread() * p.speed());
        });
    }

    private double spread() {
        return clientLevel.f_46441_.m_188500_() * 2 - 1;
    }

    /**
     * A fresh player logged in to the overworld (AttachCapabilitiesEvent, EntityJoinLevelEvent, PlayerLoggedInEvent)
     * with its client twin. Whatever earlier players left in the world (entities, particles, sounds, screens) is cleared.
     */
    public ServerPlayer newPlayer() {
        return newPlayer(null);
    }

    /** As newPlayer(), the player first loaded from the saved data (as the game loads a returning player). */
    public ServerPlayer newPlayer(net.minecraft.nbt.CompoundTag saved) {
        flush();
        ServerPlayer p = server(() -> {
            if (player != null)
                post(new PlayerEvent.PlayerLoggedOutEvent(player));
            for (ServerLevel l : serverLevels.values()) {
                for (Entity e : l.entities)
                    e.m_142687_(Entity.RemovalReason.DISCARDED);
                l.particles.clear();
                l.sounds.clear();
            }
            ServerPlayer np = new ServerPlayer(level());
            if (saved != null)
                np.m_20258_(saved);
            level().m_7967_(np);
            player = np;
            post(new PlayerEvent.PlayerLoggedInEvent(np));
            return np;
        });
        Minecraft.m_91087_().m_91152_(null);
        setClientLevel(Level.f_46428_);
        makeClientPlayer(p);
        flush();
        return p;
    }

    private void makeClientPlayer(ServerPlayer p) {
        LocalPlayer lp = new LocalPlayer(clientLevel);
        lp.m_20234_(p.m_19879_());
        lp.m_146884_(p.m_20182_());
        Minecraft.m_91087_().f_91074_ = lp;
        clientLevel.m_7967_(lp);
    }

    /** What the client learns of one entity the player's level holds (spawn, move and data packets in one; health of a living one). */
    private record Tracked(int id, EntityType<?> type, Vec3 pos, float yRot, float xRot, Vec3 motion, Map<Integer, Object> data, float health) {
    }

    /**
     * Server side of entity tracking: every entity of the player's level but players is sent to the client, which
     * makes its twin (same id) the first time, then keeps its position, motion, synced data and health; twins of entities
     * gone from the server go too. Entities the client made itself are left alone.
     */
    private void trackEntities() {
        if (player == null)
            return;
        Level l = player.m_9236_();
        List<Tracked> seen = new ArrayList<>();
        for (Entity e : l.entities)
            if (!(e instanceof Player) && !e.m_213877_())
                seen.add(new Tracked(e.m_19879_(), e.m_6095_(), e.m_20182_(), e.m_146908_(), e.m_146909_(), e.m_20184_(), e.m_20088_().getAll(),
                        e instanceof LivingEntity le ? le.m_21223_() : 0));
        ResourceKey<Level> dimension = l.m_46472_();
        NetworkHooks.sendToClient(() -> {
            if (clientLevel.m_46472_() != dimension)
                return;
            List<Integer> ids = new ArrayList<>();
            for (Tracked t : seen) {
                ids.add(t.id());
                Entity twin = clientLevel.m_6815_(t.id());
                boolean fresh = twin == null;
                if (fresh && (twin = t.type().m_20615_(clientLevel)) == null)
                    continue;
                twin.m_20234_(t.id());
                twin.m_146884_(t.pos());
                twin.f_19857_ = t.yRot();
                twin.f_19858_ = t.xRot();
                twin.m_20256_(t.motion());
                twin.m_20088_().assignValues(t.data());
                if (twin instanceof LivingEntity le)
                    le.m_21153_(t.health());
                if (fresh && clientLevel.m_7967_(twin))
                    twins.add(twin);
            }
            for (Entity e : clientLevel.entities)
                if (twins.contains(e) && !ids.contains(e.m_19879_())) {
                    twins.remove(e);
                    e.m_142687_(Entity.RemovalReason.DISCARDED);
                }
        });
    }

    /** Delivers the packets each side sent to the other (entity tracking included), until none is left. */
    public void flush() {
        server(this::trackEntities);
        for (int round = 0; round < 100; round++) {
            int n = server(() -> NetworkHooks.deliverToServer(player));
            n += NetworkHooks.deliverToClient();
            if (n == 0)
                return;
        }
        throw new IllegalStateException("Packets keep coming after 100 rounds");
    }

    /** n game ticks: the server tick (entities of every server level), then the client tick; packets delivered both ways. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server(() -> {
                NetworkHooks.deliverToServer(player);
                post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                for (ServerLevel l : serverLevels.values()) {
                    l.gameTime++;
                    tickEntities(l);
                }
                post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            });
            clientTick();
            flush();
        }
    }

    private void clientTick() {
        NetworkHooks.deliverToClient();
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        clientLevel.gameTime++;
        tickEntities(clientLevel);
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Each entity ticks; a player between PlayerTickEvent START and END, a living entity after LivingTickEvent (canceled: no tick). */
    private void tickEntities(Level l) {
        for (Entity e : l.entities) {
            if (e.m_213877_())
                continue;
            if (e instanceof Player p)
                post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            if (!(e instanceof LivingEntity le && post(new LivingEvent.LivingTickEvent(le))))
                e.m_8119_();
            if (e instanceof Player p)
                post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
    }

    /** Holds each key mapping bound to the key down for one client tick, then lets it go; packets delivered. */
    public void pressKey(int glfwKey) {
        List<KeyMapping> bound = new ArrayList<>();
        synchronized (KeyMapping.f_90809_) {
            for (KeyMapping k : KeyMapping.f_90809_.values())
                if (k.getKey() == glfwKey)
                    bound.add(k);
        }
        bound.forEach(k -> k.m_7249_(true));
        clientTick();
        bound.forEach(k -> k.m_7249_(false));
        flush();
    }

    private <T> T onSide(Entity e, Supplier<T> code) {
        T r = e.m_9236_().m_5776_() ? code.get() : server(code);
        flush();
        return r;
    }

    /**
     * Right-click with the item in that hand: nothing while the item is on cooldown; else PlayerInteractEvent.RightClickItem
     * (canceled: not used), then Item.use, whose resulting stack goes in the hand.
     */
    public InteractionResultHolder<ItemStack> useItem(Player p, InteractionHand hand) {
        return onSide(p, () -> {
            ItemStack stack = p.m_21120_(hand);
            if (p.m_36335_().m_41519_(stack.m_41720_()))
                return new InteractionResultHolder<>(InteractionResult.PASS, stack);
            PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(p, hand);
            if (post(event))
                return new InteractionResultHolder<>(event.getCancellationResult(), stack);
            InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(p.m_9236_(), p, hand);
            if (r.m_19095_() != stack)
                p.m_21008_(hand, r.m_19095_());
            return r;
        });
    }

    /** The item in that hand is used up (Item.finishUsingItem); what it gives back goes in the hand. */
    public ItemStack finishUsingItem(Player p, InteractionHand hand) {
        return onSide(p, () -> {
            ItemStack stack = p.m_21120_(hand);
            ItemStack r = stack.m_41720_().m_5922_(stack, p.m_9236_(), p);
            p.m_21008_(hand, r);
            return r;
        });
    }

    public void equip(LivingEntity e, EquipmentSlot slot, ItemStack stack) {
        onSide(e, () -> {
            e.m_8061_(slot, stack);
            return null;
        });
    }

    /** A melee hit with the main-hand item: damage from the attacker's attack damage attribute, player-attack source. */
    public boolean attack(Player attacker, Entity target) {
        return onSide(attacker, () -> {
            ItemStack weapon = attacker.m_21205_();
            boolean hurt = target.m_6469_(attacker.m_269291_().m_269075_(attacker), (float) attacker.m_21133_(Attributes.f_22281_));
            if (hurt && target instanceof LivingEntity le && !weapon.m_41619_())
                weapon.m_41720_().m_7579_(weapon, le, attacker);
            return hurt;
        });
    }

    public boolean hurt(Entity e, DamageSource source, float amount) {
        return onSide(e, () -> e.m_6469_(source, amount));
    }

    public void kill(LivingEntity e) {
        onSide(e, () -> {
            e.m_6074_();
            return null;
        });
    }

    /**
     * The player comes back as a new player object with the same id (PlayerEvent.Clone, then PlayerRespawnEvent);
     * the client gets a new twin too. wasDeath false is a respawn that is not a death (leaving the End).
     */
    public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
        ServerPlayer p = server(() -> {
            ServerLevel l = level();
            old.m_142687_(Entity.RemovalReason.DISCARDED);
            ServerPlayer np = new ServerPlayer(l);
            np.m_20234_(old.m_19879_());
            post(new PlayerEvent.Clone(np, old, wasDeath));
            l.m_7967_(np);
            player = np;
            post(new PlayerEvent.PlayerRespawnEvent(np, !wasDeath));
            return np;
        });
        if (clientLevel.m_46472_() != Level.f_46428_)
            setClientLevel(Level.f_46428_);
        else
            clientLevel.entityRemoved(clientPlayer());
        makeClientPlayer(p);
        flush();
        return p;
    }

    /** The player moves between the overworld and the nether (PlayerChangedDimensionEvent); the client gets the new level and a new twin. */
    public void changeDimension(ServerPlayer p) {
        ResourceKey<Level> to = server(() -> {
            ServerLevel from = (ServerLevel) p.m_9236_();
            ResourceKey<Level> dest = from.m_46472_() == Level.f_46428_ ? Level.f_46429_ : Level.f_46428_;
            ServerLevel target = serverLevels.computeIfAbsent(dest, this::newServerLevel);
            from.entityRemoved(p);
            target.m_7967_(p);
            post(new PlayerEvent.PlayerChangedDimensionEvent(p, from.m_46472_(), dest));
            return dest;
        });
        setClientLevel(to);
        makeClientPlayer(p);
        flush();
    }

    /** Right-click on the block at that position with the main hand (opening its menu, if it has one). */
    public InteractionResult useBlock(Player p, BlockPos pos) {
        return onSide(p, () -> {
            BlockState state = p.m_9236_().m_8055_(pos);
            BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false);
            return state.m_60734_().m_6227_(state, p.m_9236_(), pos, p, InteractionHand.MAIN_HAND, hit);
        });
    }

    /** A new entity of that type added to the overworld at that position. */
    public <T extends Entity> T spawn(EntityType<T> type, Vec3 pos) {
        return server(() -> {
            T e = type.m_20615_(level());
            e.m_146884_(pos);
            level().m_7967_(e);
            return e;
        });
    }

    private static void setup(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static void initClass(String name) {
        try {
            Class.forName(name, true, GameHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // that part of vanilla has no stand-in: nothing names it
        }
    }

    private static List<String> readModIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        try (InputStream in = toml.openStream()) {
            Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find())
                ids.add(m.group(1));
        }
        if (ids.isEmpty())
            throw new IllegalStateException(toml + " names no modId");
        return ids;
    }

    /** Names of the classes, and paths of the recipe files, in the directory or jar that holds this META-INF/mods.toml. */
    private static List<String> classesAndRecipesBeside(URL toml) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = new JarFile(new File(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI()))) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
                    addClassOrRecipe(names, e.nextElement().getName());
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> addClassOrRecipe(names, root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        names.sort(null);
        return names;
    }

    /** Adds the class name of a .class entry, or the path of a recipe file; other entries are skipped. */
    private static void addClassOrRecipe(List<String> names, String entry) {
        if (entry.endsWith(".class") && !entry.endsWith("module-info.class"))
            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        else if (entry.matches("data/[^/]+/recipes/.+\\.json"))
            names.add(entry);
    }

    // ---- sides ---------------------------------------------------------------------------------------------

    /** Runs the code on the server thread and waits for it. */
    public <T> T server(Supplier<T> code) {
        if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
            return code.get();
        Future<T> f = serverThread.submit(code::get);
        try {
            return f.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException r)
                throw r;
            if (e.getCause() instanceof Error r)
                throw r;
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public void server(Runnable code) {
        server(() -> {
            code.run();
            return null;
        });
    }

    /** Posts an event on the Forge bus; true when it was canceled. */
    public boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }
}
