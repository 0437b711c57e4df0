// Stand-in for a sprite of the texture atlas: which frame of which sprite set (no image is loaded).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    public final int frame;

    public TextureAtlasSprite(int frame) {
        this.frame = frame;
    }
}
