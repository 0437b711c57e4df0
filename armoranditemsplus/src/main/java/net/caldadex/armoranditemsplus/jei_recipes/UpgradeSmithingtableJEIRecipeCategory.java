/*
 * Tells JEI how to draw the upgrade recipes: a fixed background cut from the screen texture, an
 * icon made from the upgrade smithing table block's item, and a literal title. Its layout places
 * the recipe's four inputs in a row with the output to their right. The recipe type it reports is
 * the constant held by the mod's JEI plugin class.
 */
package net.caldadex.armoranditemsplus.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class UpgradeSmithingtableJEIRecipeCategory implements IRecipeCategory<UpgradeSmithingtableJEIRecipe> {
    /**
     * Uses the same namespace and path as the recipe serializer's ID.
     */
    public static final ResourceLocation UID = new ResourceLocation("armors_and_items_plus", "upgrade_smithingtable_jei");
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("armors_and_items_plus", "textures/screens/jei_gui_smtihing_table_up.png");

    private final IDrawable background;
    private final IDrawable icon;

    public UpgradeSmithingtableJEIRecipeCategory(IGuiHelper helper) {
        // Cuts a 175 by 87 region starting at the texture's top-left corner. The slot positions in
        // setRecipe are placed inside this area.
        this.background = helper.createDrawable(TEXTURE, 0,0,175,87);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get()
                .m_5456_()));
    }

    @Override
    public RecipeType<UpgradeSmithingtableJEIRecipe> getRecipeType() {
        return ArmorsAndItemsPlusModJeiPlugin.UpgradeSmithingtableJEI_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Upgrade Smithingtable JEI");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, UpgradeSmithingtableJEIRecipe recipe, IFocusGroup focuses) {
        // The inputs sit at y 37, 18 pixels apart, from x 29 to 83. Each get(i) throws if the
        // recipe holds fewer than four ingredients.
        builder.addSlot(RecipeIngredientRole.INPUT, 29, 37).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 47, 37).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 65, 37).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 83, 37).addIngredients(recipe.m_7527_().get(3));

        // Passing null works because m_8043_ ignores its argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 125, 37).addItemStack(recipe.m_8043_(null));
    }
}
