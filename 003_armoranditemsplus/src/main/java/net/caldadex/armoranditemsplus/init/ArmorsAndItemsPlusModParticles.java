package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.particle.GoldenparticleParticle;
import net.caldadex.armoranditemsplus.client.particle.MaxupgradegoldparticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only. It binds a sprite-set provider to each particle type declared in
 * ArmorsAndItemsPlusModParticleTypes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the particle type to be registered already. The provider event fires after
		// registration, so a new type needs its own line here.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.GOLDENPARTICLE.get(), GoldenparticleParticle::provider);
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEGOLDPARTICLE.get(), MaxupgradegoldparticleParticle::provider);
	}
}
