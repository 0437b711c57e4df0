// Stand-in for the game's launcher: loads the mods through the host, opens a world with one player,
// runs a few ticks and prints what the mods registered.
package net.minecraft.client.main;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.PluginLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    /**
     * args is ignored, unlike the game's main, which parses launch options and opens a window;
     * this one runs twenty headless ticks and prints.
     */
    public static void main(String[] args) {
        GameHost host = GameHost.get();
        List<String> modIds = host.modIds();
        System.out.println("Mods loaded: " + modIds);
        ServerPlayer player = host.newPlayer();
        host.tick(20);
        System.out.println("World open: player " + player.m_19879_() + " in " + host.level().m_46472_().m_135782_()
                + ", " + host.level().m_6907_().size() + " player(s), 20 ticks run");
        System.out.println("Registries (mod entries / all entries):");
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            long mod = registry.getKeys().stream().filter(k -> modIds.contains(k.m_135827_())).count();
            System.out.printf("  %-28s %4d / %d%n", registry.getRegistryName(), mod, registry.getKeys().size());
        }
        System.out.println("Key mappings:");
        for (KeyMapping key : Minecraft.m_91087_().f_91066_.f_92059_)
            System.out.println("  " + key.m_90860_() + " (" + key.m_90858_() + ", key " + key.getKey() + ")");
        System.out.println("Creative tabs:");
        // A vanilla tab lists the mod's items it holds; the mod's own tabs only their count.
        host.creativeTabs().forEach((k, items) -> System.out.println("  " + k.m_135782_() + ": " + items.size() + " items"
                + (k.m_135782_().m_135827_().equals("minecraft") ? " " + items.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList() : "")));
        System.out.println("Recipes loaded: " + host.level().m_7465_().m_44051_().size());
        PluginLoader jei = host.jei();
        System.out.println("JEI plugins: " + jei.plugins.size() + ", recipe types (* = the mod's own category):");
        Map<String, String> types = new TreeMap<>();
        for (RecipeType<?> type : jei.categories.keySet())
            types.put(type.getUid().toString(), "* " + jei.recipes.getOrDefault(type, List.of()).size() + " recipes");
        jei.recipes.forEach((type, recipes) -> types.putIfAbsent(type.getUid().toString(), "  " + recipes.size() + " recipes"));
        types.forEach((uid, line) -> System.out.println("  " + uid + ": " + line));
    }
}
