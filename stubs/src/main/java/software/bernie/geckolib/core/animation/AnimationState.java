// Stand-in for GeckoLib's per-frame animation state handed to a controller's handler (animations are not played).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    public PlayState setAndContinue(RawAnimation animation) {
        return PlayState.CONTINUE;
    }
}
