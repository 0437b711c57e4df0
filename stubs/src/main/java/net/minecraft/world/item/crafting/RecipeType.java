// Stand-in for Minecraft's RecipeType: the kind of a recipe, by which the RecipeManager groups them.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
