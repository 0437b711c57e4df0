// Stand-in for the game's own model layer names (only those something bakes).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171192_ = create("iron_golem", "main");
    public static final ModelLayerLocation f_171236_ = create("skeleton", "main");
    public static final ModelLayerLocation f_171214_ = create("wither_skeleton", "main");

    private static ModelLayerLocation create(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
