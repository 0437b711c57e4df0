// Stand-in for GeckoLib's animation queue (animations are not played, so the names are not kept).
package software.bernie.geckolib.core.animation;

public final class RawAnimation {
    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        return this;
    }
}
