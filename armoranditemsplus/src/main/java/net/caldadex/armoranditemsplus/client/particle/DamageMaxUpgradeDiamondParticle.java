package net.caldadex.armoranditemsplus.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Sprite particle of its type: it starts where it is sent with the speed it is sent with and lives
 * 20 ticks at size 0.2, the one shape all the mod's particles share.
 */
public class DamageMaxUpgradeDiamondParticle extends TextureSheetParticle {
	/**
	 * Registered in ArmorsAndItemsPlusModParticles with the sprite set loaded for this type.
	 */
	public static DamageMaxUpgradeDiamondParticleProvider provider(SpriteSet spriteSet) {
		return new DamageMaxUpgradeDiamondParticleProvider(spriteSet);
	}

	public static class DamageMaxUpgradeDiamondParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DamageMaxUpgradeDiamondParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DamageMaxUpgradeDiamondParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DamageMaxUpgradeDiamondParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 20;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
