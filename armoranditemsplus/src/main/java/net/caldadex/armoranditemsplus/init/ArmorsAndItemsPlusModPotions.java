/*
 * Queues two potions, each wrapping one MobEffects.f_19616_ instance, on a Forge DeferredRegister
 * in the armors_and_items_plus namespace.
 */
package net.caldadex.armoranditemsplus.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorsAndItemsPlusModPotions {
    public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "armors_and_items_plus");
    /**
     * Duration is in ticks and the amplifier counts from zero: 1850 ticks is 92.5 seconds at level
     * III, while OV_HEALTH_BOOST halves it to 925 ticks at amplifier 4, level V.
     */
    public static final RegistryObject<Potion> HEALTHBOOST = REGISTRY.register("healthboost",
            () -> new Potion(new MobEffectInstance(MobEffects.f_19616_, 1850, 2, false, true)));
    public static final RegistryObject<Potion> OV_HEALTH_BOOST = REGISTRY.register("ov_health_boost",
            () -> new Potion(new MobEffectInstance(MobEffects.f_19616_, 925, 4, false, true)));
}
