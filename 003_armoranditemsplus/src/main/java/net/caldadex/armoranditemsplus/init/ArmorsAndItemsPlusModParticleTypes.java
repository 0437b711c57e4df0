package net.caldadex.armoranditemsplus.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred register for the mod's particle types, under the same "armors_and_items_plus" namespace
 * used by the other registers.
 */
public class ArmorsAndItemsPlusModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "armors_and_items_plus");
	/**
	 * Both types take true as their constructor flag.
	 */
	public static final RegistryObject<SimpleParticleType> GOLDENPARTICLE = REGISTRY.register("goldenparticle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MAXUPGRADEGOLDPARTICLE = REGISTRY.register("maxupgradegoldparticle", () -> new SimpleParticleType(true));
}
