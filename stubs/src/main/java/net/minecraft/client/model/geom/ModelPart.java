// Stand-in for a baked model part: its named children and its pose; render does nothing.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    /**
     * The game's constructor also takes the part's cube list; here a part holds only its children.
     */
    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    // getChild
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null)
            throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    // setInitialPose / resetPose
    public void m_233560_(PartPose pose) {
        initialPose = pose;
    }

    public void m_233569_() {
        f_104200_ = initialPose.x();
        f_104201_ = initialPose.y();
        f_104202_ = initialPose.z();
        f_104203_ = initialPose.xRot();
        f_104204_ = initialPose.yRot();
        f_104205_ = initialPose.zRot();
    }

    // getAllParts: this part and all below it
    public List<ModelPart> m_171331_() {
        // The game's getAllParts gives a stream of the same parts instead.
        List<ModelPart> all = new ArrayList<>();
        all.add(this);
        for (ModelPart child : children.values())
            all.addAll(child.m_171331_());
        return all;
    }

    // render
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
    }
}
