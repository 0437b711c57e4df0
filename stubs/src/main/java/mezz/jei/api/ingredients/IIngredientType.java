// Stand-in for JEI's ingredient type marker.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
