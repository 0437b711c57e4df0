// Stand-in for a particle's sprite set: picks a frame by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    // get(age, lifetime)
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
