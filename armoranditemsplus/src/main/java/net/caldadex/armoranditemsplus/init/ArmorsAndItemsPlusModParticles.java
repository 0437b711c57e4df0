/*
 * On the client, this pairs every particle type declared in ArmorsAndItemsPlusModParticleTypes
 * with the factory that turns its loaded sprite set into particles. The single handler runs when
 * the mod bus fires RegisterParticleProvidersEvent, which comes after the particle registry has
 * been filled, so each get() call returns a bound type. The lines here match the 32 fields there
 * one to one and in the same order, so adding a type means adding a field there and a call here.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.particle.ArrowparticleironParticle;
import net.caldadex.armoranditemsplus.client.particle.BluewarningParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageMaxUpgradeDiamondParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageMaxUpgradeGoldParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageMaxUpgradeIronParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageUpgradeDiamondParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageUpgradeGoldParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageUpgradeNetheriteParticle;
import net.caldadex.armoranditemsplus.client.particle.DamageupgradeironparticleParticle;
import net.caldadex.armoranditemsplus.client.particle.GoldenparticleParticle;
import net.caldadex.armoranditemsplus.client.particle.GreenwarningParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxIronParticleParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxUpgradeDiamondParticleParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxupgradediamondarrowParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxupgradegoldarrowParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxupgradegoldparticleParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxupgradeironarrowParticle;
import net.caldadex.armoranditemsplus.client.particle.NetheriteupgradearrowParticle;
import net.caldadex.armoranditemsplus.client.particle.RedwarningParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedMaxUpgradeDiamondParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedMaxUpgradeGoldParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedMaxUpgradeIronParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedUpgradeDiamondParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedUpgradeGoldParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedUpgradeNetheriteParticle;
import net.caldadex.armoranditemsplus.client.particle.SpeedUpgradeironParticle;
import net.caldadex.armoranditemsplus.client.particle.TestParticleParticle;
import net.caldadex.armoranditemsplus.client.particle.UpgradeIronParticleParticle;
import net.caldadex.armoranditemsplus.client.particle.UpgradeNetheriteParticleParticle;
import net.caldadex.armoranditemsplus.client.particle.UpgradediamondarrowParticle;
import net.caldadex.armoranditemsplus.client.particle.UpgradediamondparticleParticle;
import net.caldadex.armoranditemsplus.client.particle.YellowparticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class, and with it the imported particle classes, from being loaded on a
 * dedicated server, where client particle code does not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModParticles {
	/**
	 * The method is static because the class-level subscriber annotation registers the class
	 * itself, and only its static methods then receive events.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet takes the ::provider reference as a factory. The game later calls it
		// with the sprites listed in the particle definition file named after the type's path, and
		// the returned provider builds each spawned particle, so every type here needs such a
		// definition file.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.GOLDENPARTICLE.get(), GoldenparticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEGOLDPARTICLE.get(), MaxupgradegoldparticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.UPGRADE_IRON_PARTICLE.get(), UpgradeIronParticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAX_IRON_PARTICLE.get(), MaxIronParticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.UPGRADEDIAMONDPARTICLE.get(), UpgradediamondparticleParticle::provider);
		// Damage and speed variants start here, keeping the field order of the type registry.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGEUPGRADEIRONPARTICLE.get(), DamageupgradeironparticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADEIRON.get(), SpeedUpgradeironParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_IRON.get(), DamageMaxUpgradeIronParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_IRON.get(), SpeedMaxUpgradeIronParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_GOLD.get(), DamageUpgradeGoldParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_GOLD.get(), SpeedUpgradeGoldParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_GOLD.get(), DamageMaxUpgradeGoldParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_GOLD.get(), SpeedMaxUpgradeGoldParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_DIAMOND.get(), DamageUpgradeDiamondParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_DIAMOND.get(), SpeedUpgradeDiamondParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_MAX_UPGRADE_DIAMOND.get(), DamageMaxUpgradeDiamondParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_MAX_UPGRADE_DIAMOND.get(), SpeedMaxUpgradeDiamondParticle::provider);
		// Netherite has only the upgrade pair, so the next two lines return to
		// MAX_UPGRADE_DIAMOND_PARTICLE and UPGRADE_NETHERITE_PARTICLE, which sit apart from the
		// other true entries.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.DAMAGE_UPGRADE_NETHERITE.get(), DamageUpgradeNetheriteParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.SPEED_UPGRADE_NETHERITE.get(), SpeedUpgradeNetheriteParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAX_UPGRADE_DIAMOND_PARTICLE.get(), MaxUpgradeDiamondParticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.UPGRADE_NETHERITE_PARTICLE.get(), UpgradeNetheriteParticleParticle::provider);
		// Arrow particle providers follow; each arrow type has its own particle class, even where
		// only the material differs.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.ARROWPARTICLEIRON.get(), ArrowparticleironParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEIRONARROW.get(), MaxupgradeironarrowParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.UPGRADEDIAMONDARROW.get(), UpgradediamondarrowParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEDIAMONDARROW.get(), MaxupgradediamondarrowParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEGOLDARROW.get(), MaxupgradegoldarrowParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.NETHERITEUPGRADEARROW.get(), NetheriteupgradearrowParticle::provider);
		// The warning colours and the yellow particle each have a separate class, so editing one
		// colour's class leaves the others untouched.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.REDWARNING.get(), RedwarningParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.BLUEWARNING.get(), BluewarningParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.GREENWARNING.get(), GreenwarningParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.YELLOWPARTICLE.get(), YellowparticleParticle::provider);
		// The test type gets a provider too; removing this line while the type stays registered
		// would leave a registered type with no provider on the client.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.TEST_PARTICLE.get(), TestParticleParticle::provider);
	}
}
