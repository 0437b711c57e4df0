// Stand-in for the client's level (client side): a particle added here is also made by the particle engine through the
// provider registered for its type. Host use: GameHost builds it with new ClientLevel(dimension), sets its recipeManager
// and puts it in Minecraft.m_91087_().f_91073_.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(true, dimension);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().f_91061_.m_107370_(particle, this, x, y, z, dx, dy, dz);
    }
}
