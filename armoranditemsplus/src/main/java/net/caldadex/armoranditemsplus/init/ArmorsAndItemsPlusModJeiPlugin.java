/*
 * Connects the upgrade smithing table recipes to JEI. JEI finds the class through @JeiPlugin, then
 * calls registerCategories, registerRecipes and registerRecipeCatalysts in turn. The shared
 * UpgradeSmithingtableJEI_Type links those steps: it pairs the category's UID with the recipe
 * class, so the recipes and the catalyst land in that category.
 */
package net.caldadex.armoranditemsplus.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.caldadex.armoranditemsplus.jei_recipes.UpgradeSmithingtableJEIRecipe;
import net.caldadex.armoranditemsplus.jei_recipes.UpgradeSmithingtableJEIRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class ArmorsAndItemsPlusModJeiPlugin implements IModPlugin {
	/**
	 * Public and static so other code can refer to the same type. The category UID and the recipe
	 * class together identify it.
	 */
	public static RecipeType<UpgradeSmithingtableJEIRecipe> UpgradeSmithingtableJEI_Type = new RecipeType(UpgradeSmithingtableJEIRecipeCategory.UID, UpgradeSmithingtableJEIRecipe.class);
	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("armors_and_items_plus:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new UpgradeSmithingtableJEIRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Reads recipes from the client side. requireNonNull throws a NullPointerException if
		// f_91073_ is null when JEI calls this method.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		List<UpgradeSmithingtableJEIRecipe> UpgradeSmithingtableJEIRecipes = recipeManager.m_44013_(UpgradeSmithingtableJEIRecipe.Type.INSTANCE);
		registration.addRecipes(UpgradeSmithingtableJEI_Type, UpgradeSmithingtableJEIRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get().m_5456_()),UpgradeSmithingtableJEI_Type);
	}

}
