// Stand-in for a model part's box list: boxes are art and not kept, so it only starts a part.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    // create
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }
}
