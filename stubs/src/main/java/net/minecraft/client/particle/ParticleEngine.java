// Stand-in for the particle engine: a provider per particle type, and every particle it made (kept for tests).
// Host use: Minecraft owns one (f_91061_); RegisterParticleProvidersEvent registers into it; ClientLevel.m_7106_ creates through it.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
    }

    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        m_107378_(type, registration.create((age, lifetime) -> new TextureAtlasSprite(lifetime <= 0 ? 0 : age * 8 / lifetime)));
    }

    // createParticle: null when no provider is registered for the type (nothing would be drawn)
    @SuppressWarnings("unchecked")
    public synchronized Particle m_107370_(ParticleOptions options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        if (provider == null)
            return null;
        Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
        if (particle != null)
            particles.add(particle);
        return particle;
    }
}
