// Stand-in for Minecraft's ServerLevel: the server side of a level. Particles it sends are kept and passed to
// the client hook; every player in it sees every entity in it.
package net.minecraft.server.level;

import java.util.function.Consumer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    // Set by the host: receives each particle this level sends, for the client level.
    public Consumer<ParticleSent> clientParticles = p -> {
    };

    public ServerLevel(ResourceKey<Level> dimension) {
        super(false, dimension);
    }

    // count particles spread by (dx, dy, dz) at the given speed; returns how many players it reached.
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ParticleSent sent = new ParticleSent(type, x, y, z, count, dx, dy, dz, speed);
        particles.add(sent);
        clientParticles.accept(sent);
        return m_6907_().size();
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity))
            return false;
        for (Entity other : entities) {
            if (other == entity)
                continue;
            if (entity instanceof ServerPlayer p)
                other.m_6457_(p);
            if (other instanceof ServerPlayer p)
                entity.m_6457_(p);
        }
        return true;
    }

    @Override
    public void entityRemoved(Entity entity) {
        super.entityRemoved(entity);
        for (Entity other : entities) {
            if (entity instanceof ServerPlayer p)
                other.m_6452_(p);
            if (other instanceof ServerPlayer p)
                entity.m_6452_(p);
        }
    }
}
