// Stand-in for the matrix stack: nothing is drawn, so its calls do nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    // scale: no-op
    public void m_85841_(float x, float y, float z) {
    }

}
