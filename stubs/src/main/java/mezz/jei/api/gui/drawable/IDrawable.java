// Stand-in for something JEI can draw (drawing is not rebuilt).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
