/*
 * Describes a four-ingredient upgrade recipe that carries an id, a result stack and its inputs but
 * never matches a container, so it is data to show rather than something crafted. The nested
 * Serializer builds it from JSON with exactly four inputs and copies it to and from a network
 * buffer. Type and Serializer each expose one shared INSTANCE, which the recipe returns from
 * m_6671_ and m_7707_.
 */
package net.caldadex.armoranditemsplus.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class UpgradeSmithingtableJEIRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Holds the inputs in slot order. The JEI category reads indexes 0 to 3, so any list built
     * here needs at least four entries.
     */
    private final NonNullList<Ingredient> recipeItems;

    public UpgradeSmithingtableJEIRecipe(ResourceLocation id, ItemStack output,
                                         NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Both branches return false, whatever the level, so no container ever satisfies this
        // recipe.
        if(pLevel.m_5776_())
            return false;
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Hands out the stored list itself, so a caller that changes it changes this recipe.
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
        // Returns the stored stack, while m_8043_ returns the result of m_41777_ on it.
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    /**
     * Ignores its argument, which is why callers in this code pass null.
     */
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<UpgradeSmithingtableJEIRecipe> {
        private Type() { }

        /**
         * The private constructor keeps this the only instance.
         */
        public static final UpgradeSmithingtableJEIRecipe.Type INSTANCE = new UpgradeSmithingtableJEIRecipe.Type();
        public static final String ID = "upgrade_smithingtable_jei";
    }


    public static class Serializer implements RecipeSerializer<UpgradeSmithingtableJEIRecipe> {
        public static final UpgradeSmithingtableJEIRecipe.Serializer INSTANCE = new UpgradeSmithingtableJEIRecipe.Serializer();

        public static final ResourceLocation ID =
                new ResourceLocation("armors_and_items_plus", "upgrade_smithingtable_jei");

        @Override
        public UpgradeSmithingtableJEIRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list is sized to four whatever the JSON holds. An "ingredients" array with fewer
            // than four entries makes ingredients.get throw, and entries past the fourth are
            // ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(4, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new UpgradeSmithingtableJEIRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable UpgradeSmithingtableJEIRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The count read here is the one m_6178_ writes first. Reading then keeps the same
            // order: ingredients, then the output stack.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new UpgradeSmithingtableJEIRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, UpgradeSmithingtableJEIRecipe recipe) {

            // Writes the size, each ingredient in list order, then the output, which is the order
            // m_8005_ reads back. A recipe built from JSON always writes a count of 4.
            buf.writeInt(recipe.m_7527_().size());
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
