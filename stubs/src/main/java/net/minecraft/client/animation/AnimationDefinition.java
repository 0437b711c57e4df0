// Stand-in for a keyframe animation (keyframes are not played, so it keeps nothing).
package net.minecraft.client.animation;

public class AnimationDefinition {
    public static class Builder {
        // withLength
        public static Builder m_232275_(float length) {
            return new Builder();
        }

        // build
        public AnimationDefinition m_232282_() {
            return new AnimationDefinition();
        }
    }
}
