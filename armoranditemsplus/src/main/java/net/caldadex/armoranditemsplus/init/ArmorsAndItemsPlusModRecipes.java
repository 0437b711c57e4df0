package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.jei_recipes.UpgradeSmithingtableJEIRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Recipe serializer and type of the upgrade smithing table's JEI recipes. Without the serializer
 * the files in data/armors_and_items_plus/recipes fail to load and the JEI category stays empty.
 */
public class ArmorsAndItemsPlusModRecipes {
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "armors_and_items_plus");
	public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "armors_and_items_plus");
	/**
	 * Registered under Serializer.ID, the "type" every recipe file names.
	 */
	public static final RegistryObject<RecipeSerializer<UpgradeSmithingtableJEIRecipe>> UPGRADE_SMITHINGTABLE_JEI_SERIALIZER = SERIALIZERS.register(UpgradeSmithingtableJEIRecipe.Serializer.ID.m_135815_(), () -> UpgradeSmithingtableJEIRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeType<UpgradeSmithingtableJEIRecipe>> UPGRADE_SMITHINGTABLE_JEI_TYPE = TYPES.register(UpgradeSmithingtableJEIRecipe.Type.ID, () -> UpgradeSmithingtableJEIRecipe.Type.INSTANCE);
}
