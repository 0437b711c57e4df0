// Stand-in for a sprite particle: its current sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    // setSprite
    protected void m_108337_(TextureAtlasSprite sprite) {
        f_108321_ = sprite;
    }

    // setSpriteFromAge
    public void m_108339_(SpriteSet sprites) {
        m_108337_(sprites.m_5819_(f_107224_, f_107225_));
    }
}
