/*
 * Each instance holds three suppliers: the potion the bottle must carry, the ingredient item, and
 * the potion to brew. The init handler registers two instances with Forge's brewing registry
 * during common setup. The stand then calls isInput and isIngredient to match stacks and getOutput
 * to build the result. Output keeps the input stack's item and has the output potion written onto
 * it.
 */
package net.caldadex.armoranditemsplus.recipes.brewing;

import java.util.function.Supplier;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModPotions;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The two brewing-stand recipes that ArmorsAndItemsPlusModBrewingRecipes shows in JEI: awkward
 * potion + imbued bright melon gives HEALTHBOOST, and HEALTHBOOST + glowstone dust gives
 * OV_HEALTH_BOOST. The bottle kind of the input is kept.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HealthboostBrewingRecipe implements IBrewingRecipe {
	/**
	 * Suppliers are only resolved when a stand checks a stack, not when the recipe object is built
	 * during setup.
	 */
	private final Supplier<Potion> input;
	private final Supplier<Item> ingredient;
	private final Supplier<Potion> output;

	public HealthboostBrewingRecipe(Supplier<Potion> input, Supplier<Item> ingredient, Supplier<Potion> output) {
		this.input = input;
		this.ingredient = ingredient;
		this.output = output;
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the registration as deferred setup work rather than directly inside the
		// event handler.
		event.enqueueWork(() -> {
			BrewingRecipeRegistry.addRecipe(new HealthboostBrewingRecipe(() -> Potions.f_43602_, ArmorsAndItemsPlusModItems.IMBUED_BRIGHT_MELON, ArmorsAndItemsPlusModPotions.HEALTHBOOST));
			BrewingRecipeRegistry.addRecipe(new HealthboostBrewingRecipe(ArmorsAndItemsPlusModPotions.HEALTHBOOST, () -> Items.f_42525_, ArmorsAndItemsPlusModPotions.OV_HEALTH_BOOST));
		});
	}

	@Override
	public boolean isInput(ItemStack input) {
		// Compares the potion stored on the bottle, not the bottle's item, so any bottle kind
		// carrying the input potion matches.
		return PotionUtils.m_43579_(input) == this.input.get();
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return ingredient.m_41720_() == this.ingredient.get();
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both checks run again here, so a mismatched pair yields the empty stack, which the stand
		// reads as no result.
		if (isInput(input) && isIngredient(ingredient))
			return PotionUtils.m_43549_(new ItemStack(input.m_41720_()), this.output.get());
		return ItemStack.f_41583_;
	}
}
