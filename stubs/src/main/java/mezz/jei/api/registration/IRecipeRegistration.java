// Stand-in for JEI's recipe registration.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;

/**
 * Declares only these three members; JEI's interface has more, such as addIngredientInfo.
 */
public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);

    IVanillaRecipeFactory getVanillaRecipeFactory();

    IJeiHelpers getJeiHelpers();
}
