// Stand-in for a JEI drawable that needs no animation.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
