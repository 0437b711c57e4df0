// Stand-in for the buffer source a renderer draws into: one vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    // getBuffer
    VertexConsumer m_6299_(RenderType type);
}
