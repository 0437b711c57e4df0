// Stand-in for Minecraft's Potions: the vanilla potions the mod names, registered under their minecraft: ids.
package net.minecraft.world.item.alchemy;

import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion f_43602_ = register("awkward", new Potion());

    private static Potion register(String id, Potion potion) {
        ForgeRegistries.POTIONS.register(id, potion);
        return potion;
    }
}
