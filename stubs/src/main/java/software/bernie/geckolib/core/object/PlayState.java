// Stand-in for GeckoLib's controller result: keep playing.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE
}
