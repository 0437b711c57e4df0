// Stand-in for a keyframe animation: its length and whether it loops (keyframes are not played).
package net.minecraft.client.animation;

public record AnimationDefinition(float f_232255_, boolean f_232256_) {
    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        // withLength
        public static Builder m_232275_(float length) {
            return new Builder(length);
        }

        // looping
        public Builder m_232274_() {
            looping = true;
            return this;
        }

        // build
        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length, looping);
        }
    }
}
