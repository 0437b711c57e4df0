// Stand-in for GeckoLib's animation manager: the registrar an animatable adds its controllers to (animations are not played).
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
        public ControllerRegistrar add(AnimationController<?>... added) {
            return this;
        }
    }
}
