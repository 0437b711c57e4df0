/*
 * Registers two brewing recipes with JEI's brewing category, each pairing one ingredient stack
 * with an input and an output potion stack. One ingredient list and two potion stacks are reused
 * across both recipes. PotionUtils.m_43549_ restamps each stack with a potion before every
 * createBrewingRecipe call, and the finished list goes to addRecipes once at the end.
 */
package net.caldadex.armoranditemsplus.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

@JeiPlugin
public class ArmorsAndItemsPlusModBrewingRecipes implements IModPlugin {
   @Override
   public ResourceLocation getPluginUid() {
      return new ResourceLocation("armors_and_items_plus:brewing_recipes");
   }

   @Override
   public void registerRecipes(IRecipeRegistration registration) {
      IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();

      List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();

      ItemStack inputPotion = new ItemStack(Items.f_42589_);
      ItemStack outputPotion = new ItemStack(Items.f_42589_);

      List<ItemStack> ingredientStack = new ArrayList<>();

      ingredientStack.add(new ItemStack(ArmorsAndItemsPlusModItems.IMBUED_BRIGHT_MELON.get()));
      PotionUtils.m_43549_(inputPotion, Potions.f_43602_);
      PotionUtils.m_43549_(outputPotion, ArmorsAndItemsPlusModPotions.HEALTHBOOST.get());
      // List.copyOf hands the recipe an unmodifiable snapshot, so the clear() that follows only
      // empties the working list for the next recipe.
      brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), inputPotion.m_41777_(), outputPotion.m_41777_()));
      ingredientStack.clear();

      ingredientStack.add(new ItemStack(Items.f_42525_));
      // The input here is the first recipe's output, so the two recipes chain HEALTHBOOST into
      // OV_HEALTH_BOOST.
      PotionUtils.m_43549_(inputPotion, ArmorsAndItemsPlusModPotions.HEALTHBOOST.get());
      PotionUtils.m_43549_(outputPotion, ArmorsAndItemsPlusModPotions.OV_HEALTH_BOOST.get());
      brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), inputPotion.m_41777_(), outputPotion.m_41777_()));
      ingredientStack.clear();

      registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
   }
}
