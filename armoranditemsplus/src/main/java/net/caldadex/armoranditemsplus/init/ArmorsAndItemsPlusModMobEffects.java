/*
 * Queues two mob effects on a Forge DeferredRegister in the armors_and_items_plus namespace. The
 * lambdas construct each effect only when registration runs, so the RegistryObject fields can be
 * read with get() only after REGISTRY has been registered on the mod event bus.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.potion.AmethistBlessingMobEffect;
import net.caldadex.armoranditemsplus.potion.AmethystProtectionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorsAndItemsPlusModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "armors_and_items_plus");
	public static final RegistryObject<MobEffect> AMETHIST_BLESSING = REGISTRY.register("amethist_blessing", () -> new AmethistBlessingMobEffect());
	public static final RegistryObject<MobEffect> AMETHYST_PROTECTION = REGISTRY.register("amethyst_protection", () -> new AmethystProtectionMobEffect());
}
