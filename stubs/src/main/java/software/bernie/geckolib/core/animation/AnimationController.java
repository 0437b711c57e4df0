// Stand-in for GeckoLib's animation controller: a name and the handler that picks the animation (animations are not played).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
    }
}
