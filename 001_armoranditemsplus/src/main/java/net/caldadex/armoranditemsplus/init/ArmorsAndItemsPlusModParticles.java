package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.client.particle.TestParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Pairs TEST_PARTICLE with TestParticleParticle::provider. Without this line the client
		// has nothing to render that type with.
		event.registerSpriteSet(ArmorsAndItemsPlusModParticleTypes.TEST_PARTICLE.get(), TestParticleParticle::provider);
	}
}
