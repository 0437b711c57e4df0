// Stand-in for a brewing recipe JEI shows: ingredients, potion inputs, potion output.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IJeiBrewingRecipe {
    List<ItemStack> getPotionInputs();

    List<ItemStack> getIngredients();

    ItemStack getPotionOutput();
}
