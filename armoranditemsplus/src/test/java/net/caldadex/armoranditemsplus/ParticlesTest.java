/*
 * Checks the mod's particle types on the client. Every registered type must yield a
 * TextureSheetParticle, with a class that no other type's particle shares. A player holding
 * UP_IRON_SWORD hits an upgrade iron golem, and within one tick an UpgradeIronParticleParticle
 * must appear on the client. It must sit at the golem's x and z, 1.2 higher on y.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.caldadex.armoranditemsplus.client.particle.UpgradeIronParticleParticle;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;

import org.junit.jupiter.api.Test;

/** The mod's particle types on the client: their providers, and particles sent by the server. */
class ParticlesTest {
	static final GameHost host = GameHost.get();

	@Test
	void everyParticleTypeHasItsOwnSpriteProvider() {
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		// The set keeps one entry per class, so types that share a particle class count only once
		// toward the 32 asserted below.
		Set<Class<?>> classes = new HashSet<>();
		ArmorsAndItemsPlusModParticleTypes.REGISTRY.getEntries().forEach(type -> {
			// The cast throws ClassCastException for any registered type that is not a
			// SimpleParticleType, failing the test there.
			Particle particle = engine.m_107370_((SimpleParticleType) type.get(), host.clientLevel(), 1, 2, 3, 0, 0, 0);
			// The type's id is the failure message, so a failure names the type whose particle is
			// of the wrong kind.
			assertInstanceOf(TextureSheetParticle.class, particle, type.getId().toString());
			classes.add(particle.getClass());
		});
		assertEquals(32, classes.size());
	}

	@Test
	void particleSentByAHitAbilityIsCreatedOnTheClientWhereItWasSent() {
		ServerPlayer player = host.newPlayer();
		Mob target = host.spawn(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), player.m_20182_().m_82520_(2, 0, 0));
		host.server(() -> target.m_21557_(true));
		host.equip(player, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()));
		List<Particle> particles = Minecraft.m_91087_().f_91061_.particles;
		// Only particles added after this index are searched below, which relies on new particles
		// being appended to the end of the list.
		int before = particles.size();
		// The expected position is taken before the hit, so the particle is compared with where
		// the target stood when struck.
		Vec3 at = target.m_20182_();
		host.attack(player, target);
		host.tick(1);
		// orElseThrow fails the test with NoSuchElementException when no
		// UpgradeIronParticleParticle was added during the one tick.
		Particle sent = particles.subList(before, particles.size()).stream().filter(p -> p instanceof UpgradeIronParticleParticle).findFirst().orElseThrow();
		assertEquals(at.f_82479_, sent.x(), 1e-6);
		// For example, a golem at y 64.0 needs the particle at y 65.2, within 1e-6, while x and z
		// must match exactly within the same tolerance.
		assertEquals(at.f_82480_ + 1.2, sent.y(), 1e-6);
		assertEquals(at.f_82481_, sent.z(), 1e-6);
	}
}
