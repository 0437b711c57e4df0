// Stand-in for a model's mesh: its root part definition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(PartPose.f_171404_);

    // getRoot
    public PartDefinition m_171576_() {
        return root;
    }
}
