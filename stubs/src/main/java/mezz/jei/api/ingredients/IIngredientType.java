// Stand-in for JEI's ingredient type: the ingredient class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
