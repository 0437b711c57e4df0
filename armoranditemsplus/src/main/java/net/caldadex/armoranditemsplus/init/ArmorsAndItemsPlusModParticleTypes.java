/*
 * Declares the mod's particle types in one deferred register. Each field pairs a registry path
 * with a supplier that builds a SimpleParticleType, and the suppliers run only when the register
 * fires. The client provider list in ArmorsAndItemsPlusModParticles reads each field with get(),
 * so every type declared here needs a matching provider line there to be drawn with sprites. The
 * boolean passed to each constructor is the only setting that differs between entries.
 */
package net.caldadex.armoranditemsplus.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The fields are filled when the class loads, but each RegistryObject is bound to a real type only
 * after REGISTRY has been registered on the mod event bus and the particle registry event has run,
 * so calling get() earlier throws.
 */
public class ArmorsAndItemsPlusModParticleTypes {
	/**
	 * The namespace string is the mod id that every path below is joined to, giving ids such as
	 * armors_and_items_plus:goldenparticle; each path must stay a valid lowercase
	 * resource-location path, or building the id fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"armors_and_items_plus");
	/**
	 * True marks types that ignore the client's particle setting and distance cutoff when spawned.
	 * Here that applies to the first five entries, MAX_UPGRADE_DIAMOND_PARTICLE,
	 * UPGRADE_NETHERITE_PARTICLE and the last five.
	 */
	public static final RegistryObject<SimpleParticleType> GOLDENPARTICLE = REGISTRY.register("goldenparticle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MAXUPGRADEGOLDPARTICLE = REGISTRY.register("maxupgradegoldparticle",
				() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> UPGRADE_IRON_PARTICLE = REGISTRY.register("upgrade_iron_particle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MAX_IRON_PARTICLE = REGISTRY.register("max_iron_particle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> UPGRADEDIAMONDPARTICLE = REGISTRY.register("upgradediamondparticle",
			() -> new SimpleParticleType(true));
	/**
	 * Damage and speed variants follow per material, fourteen entries in all: upgrade then max for
	 * iron, gold and diamond, and only the upgrade pair for netherite.
	 */
	public static final RegistryObject<SimpleParticleType> DAMAGEUPGRADEIRONPARTICLE = REGISTRY.register("damageupgradeironparticle",
			() -> new SimpleParticleType(false));
	/**
	 * The path string, not the field name, is the stored id, so SPEED_UPGRADEIRON can be renamed
	 * in code freely, while changing speed_upgradeiron changes the id and the name of its particle
	 * definition file.
	 */
	public static final RegistryObject<SimpleParticleType> SPEED_UPGRADEIRON = REGISTRY.register("speed_upgradeiron",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_MAX_UPGRADE_IRON = REGISTRY.register("damage_max_upgrade_iron",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_MAX_UPGRADE_IRON = REGISTRY.register("speed_max_upgrade_iron",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_UPGRADE_GOLD = REGISTRY.register("damage_upgrade_gold",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_UPGRADE_GOLD = REGISTRY.register("speed_upgrade_gold",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_MAX_UPGRADE_GOLD = REGISTRY.register("damage_max_upgrade_gold",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_MAX_UPGRADE_GOLD = REGISTRY.register("speed_max_upgrade_gold",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_UPGRADE_DIAMOND = REGISTRY.register("damage_upgrade_diamond",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_UPGRADE_DIAMOND = REGISTRY.register("speed_upgrade_diamond",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_MAX_UPGRADE_DIAMOND = REGISTRY.register("damage_max_upgrade_diamond",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_MAX_UPGRADE_DIAMOND = REGISTRY.register("speed_max_upgrade_diamond",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DAMAGE_UPGRADE_NETHERITE = REGISTRY.register("damage_upgrade_netherite",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEED_UPGRADE_NETHERITE = REGISTRY.register("speed_upgrade_netherite",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAX_UPGRADE_DIAMOND_PARTICLE = REGISTRY.register("max_upgrade_diamond_particle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> UPGRADE_NETHERITE_PARTICLE = REGISTRY.register("upgrade_netherite_particle",
			() -> new SimpleParticleType(true));
	/**
	 * Six arrow entries follow, all passing false like the damage and speed group.
	 */
	public static final RegistryObject<SimpleParticleType> ARROWPARTICLEIRON = REGISTRY.register("arrowparticleiron",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAXUPGRADEIRONARROW = REGISTRY.register("maxupgradeironarrow",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> UPGRADEDIAMONDARROW = REGISTRY.register("upgradediamondarrow",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAXUPGRADEDIAMONDARROW = REGISTRY.register("maxupgradediamondarrow",
				() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAXUPGRADEGOLDARROW = REGISTRY.register("maxupgradegoldarrow",
				() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> NETHERITEUPGRADEARROW = REGISTRY.register("netheriteupgradearrow",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> REDWARNING = REGISTRY.register("redwarning",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLUEWARNING = REGISTRY.register("bluewarning",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GREENWARNING = REGISTRY.register("greenwarning",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> YELLOWPARTICLE = REGISTRY.register("yellowparticle",
			() -> new SimpleParticleType(true));
	/**
	 * TEST_PARTICLE is registered and given a provider like every other entry, so it exists in the
	 * registry of any world running this mod.
	 */
	public static final RegistryObject<SimpleParticleType> TEST_PARTICLE = REGISTRY.register("test_particle", () -> new SimpleParticleType(true));
}
