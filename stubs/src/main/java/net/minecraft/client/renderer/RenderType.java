// Stand-in for a render type: its kind and texture (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final String name;
    public final ResourceLocation texture;

    public RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    // entityCutoutNoCull
    public static RenderType m_110458_(ResourceLocation texture) {
        // A new object each call, unlike Minecraft, which caches one per texture; with no equals
        // here, two calls never compare equal.
        return new RenderType("entity_cutout_no_cull", texture);
    }

    // entityTranslucent
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
