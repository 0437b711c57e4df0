// Stand-in for the table of layer definitions: the game's own layers plus those mods registered (ForgeHooksClient).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class LayerDefinitions {
    // createRoots
    public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
        // Only three game layers, unlike the game's full table; others fail to bake.
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        roots.put(ModelLayers.f_171192_, IronGolemModel.createBodyLayer());
        roots.put(ModelLayers.f_171236_, SkeletonModel.m_170942_());
        roots.put(ModelLayers.f_171214_, SkeletonModel.m_170942_());
        ForgeHooksClient.layerDefinitions.forEach((location, definition) -> roots.put(location, definition.get()));
        return roots;
    }
}
