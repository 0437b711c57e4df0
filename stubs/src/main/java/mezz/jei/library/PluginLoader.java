// Stand-in for JEI's plugin loading: runs the plugins' registrations in JEI's order (categories, recipes, catalysts)
// and keeps what they registered, by recipe type; layouts(type) lays each recipe out through its category.
// Host use: new PluginLoader().load(plugins), one instance of each @JeiPlugin class, once the client level is set
// (plugins read the client's recipe manager); tests read categories, recipes, catalysts and layouts.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper, IVanillaRecipeFactory {
    public record BrewingRecipe(List<ItemStack> getIngredients, List<ItemStack> getPotionInputs, ItemStack getPotionOutput) implements IJeiBrewingRecipe {
    }

    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    /**
     * Only these three registration phases run, and onRuntimeAvailable is never called; JEI's own
     * loader also runs others, such as registerItemSubtypes and registerGuiHandlers.
     */
    public PluginLoader load(List<IModPlugin> toLoad) {
        plugins.addAll(toLoad);
        toLoad.forEach(plugin -> plugin.registerCategories(this));
        toLoad.forEach(plugin -> plugin.registerRecipes(this));
        toLoad.forEach(plugin -> plugin.registerRecipeCatalysts(this));
        return this;
    }

    // Each recipe of the type laid out by the type's category.
    @SuppressWarnings("unchecked")
    public <T> List<RecipeLayout> layouts(RecipeType<T> type) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        if (category == null)
            throw new IllegalStateException("No category for " + type);
        List<RecipeLayout> layouts = new ArrayList<>();
        for (Object recipe : recipes.getOrDefault(type, List.of())) {
            RecipeLayout layout = new RecipeLayout();
            // The focus group is a lambda whose isEmpty is always true, so each category lays out
            // recipes with no focus, unlike JEI, which passes the player's actual focuses.
            category.setRecipe(layout, (T) recipe, () -> true);
            layouts.add(layout);
        }
        return layouts;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added)
            if (categories.putIfAbsent(category.getRecipeType(), category) != null)
                throw new IllegalArgumentException("Duplicate recipe category " + category.getRecipeType());
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types)
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IVanillaRecipeFactory getVanillaRecipeFactory() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        // Texture and region are ignored and an empty drawable is returned, unlike JEI's, which
        // draws that part of the texture and reports its size.
        return new IDrawableStatic() {};
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IDrawableStatic() {};
    }

    @Override
    public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
        return new BrewingRecipe(List.copyOf(ingredients), List.of(potionInput), potionOutput);
    }
}
