// Stand-in for JEI's focus group (what the player looked up); the stand-in never has a focus.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    boolean isEmpty();
}
