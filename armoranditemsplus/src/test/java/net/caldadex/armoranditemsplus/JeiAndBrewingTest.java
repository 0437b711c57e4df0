/*
 * Checks, through a shared game host, what the JEI plugin registers for the upgrade smithing table
 * and which brewing recipes the mod adds. The JEI tests read the category title, the nine layouts,
 * one layout's five slots and the catalyst list. They then feed each layout's slots 1 and 2 into a
 * real table, opened with the SmithingTableTest helpers, and compare its slot 4 with the layout's
 * output. The brewing tests compare JEI's brewing list with two expected triples, then query the
 * Forge brewing registry directly, including an ingredient applied to the wrong base.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.PluginLoader;
import mezz.jei.library.RecipeLayout;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModJeiPlugin;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModPotions;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.GameHost;

import org.junit.jupiter.api.Test;

/** What JEI shows of the upgrade smithing table and the mod's potions, and what the brewing stand brews. */
class JeiAndBrewingTest {
	/**
	 * All tests in this class use this one host, so they share its loaded game and must not expect
	 * a fresh world.
	 */
	static final GameHost host = GameHost.get();

	@Test
	void jeiShowsTheNineUpgradeRecipesLaidOutWithTheTableAsCatalyst() {
		PluginLoader jei = host.jei();
		assertEquals("Upgrade Smithingtable JEI", jei.categories.get(ArmorsAndItemsPlusModJeiPlugin.UpgradeSmithingtableJEI_Type).getTitle().getString());
		List<RecipeLayout> layouts = jei.layouts(ArmorsAndItemsPlusModJeiPlugin.UpgradeSmithingtableJEI_Type);
		assertEquals(9, layouts.size());
		// The layouts come in no checked order, so the sword recipe is picked by the item in slot
		// 4, its output; orElseThrow fails the test if no layout matches.
		RecipeLayout sword = layouts.stream().filter(l -> l.slots.get(4).stacks().get(0).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()).findFirst().orElseThrow();
		assertEquals(List.of(ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get(), ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get(), ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get(),
				ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get(), ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()), sword.slots.stream().map(s -> s.stacks().get(0).m_41720_()).toList());
		// The four inputs sit 18 apart starting at 29, and the output jumps 42 past the last input
		// to 125.
		assertEquals(List.of(29, 47, 65, 83, 125), sword.slots.stream().map(RecipeLayout.Slot::x).toList());
		assertEquals(RecipeIngredientRole.OUTPUT, sword.slots.get(4).role());
		// The table must be the only catalyst; a second catalyst would make the list unequal.
		assertEquals(List.of(ArmorsAndItemsPlusModItems.UPGRADESMITHINGTABLE.get()), jei.catalysts.get(ArmorsAndItemsPlusModJeiPlugin.UpgradeSmithingtableJEI_Type).stream().map(ItemStack::m_41720_).toList());
	}

	/** The data files and the table's procedures describe the same nine upgrades. */
	@Test
	void eachJeiUpgradeRecipeIsWhatTheTableMakes() {
		for (RecipeLayout recipe : host.jei().layouts(ArmorsAndItemsPlusModJeiPlugin.UpgradeSmithingtableJEI_Type)) {
			// Only the golden and diamond inputs from slots 1 and 2 go into the table; the golden
			// stack is also the failure message, so a failing recipe can be identified.
			ItemStack golden = recipe.slots.get(1).stacks().get(0).m_41777_(), diamond = recipe.slots.get(2).stacks().get(0).m_41777_();
			// Each recipe gets a new player and table, so no earlier contents carry over; the
			// returned map is keyed by slot index, and 4 is the result slot.
			Map<Integer, Slot> slots = SmithingTableTest.fill(SmithingTableTest.open(host.newPlayer()), golden, diamond);
			assertEquals(recipe.slots.get(4).stacks().get(0).m_41720_(), slots.get(4).m_7993_().m_41720_(), golden.toString());
		}
	}

	@Test
	void jeiShowsTheTwoHealthBoostBrewingRecipes() {
		// Each JEI brewing recipe is reduced to a triple: the potion read from its first input,
		// the item of its first ingredient and the potion of its output. Counts and other stack
		// data are ignored.
		List<List<Object>> shown = host.jei().recipes.get(RecipeTypes.BREWING).stream().map(r -> (IJeiBrewingRecipe) r)
				.map(r -> List.<Object>of(PotionUtils.m_43579_(r.getPotionInputs().get(0)), r.getIngredients().get(0).m_41720_(), PotionUtils.m_43579_(r.getPotionOutput()))).toList();
		// List equality requires exactly these two recipes in this order, with the second starting
		// from the first's output, so any extra brewing recipe shown in JEI fails this test.
		assertEquals(List.of(List.of(Potions.f_43602_, ArmorsAndItemsPlusModItems.IMBUED_BRIGHT_MELON.get(), ArmorsAndItemsPlusModPotions.HEALTHBOOST.get()),
				List.of(ArmorsAndItemsPlusModPotions.HEALTHBOOST.get(), Items.f_42525_, ArmorsAndItemsPlusModPotions.OV_HEALTH_BOOST.get())), shown);
	}

	@Test
	void brewingStandBrewsHealthBoostThenTheStrongOneAndNothingFromAnotherIngredient() {
		// The base potion stack is built once and reused for the first step and for the
		// wrong-ingredient check.
		ItemStack awkward = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);
		ItemStack healthBoost = BrewingRecipeRegistry.getOutput(awkward, new ItemStack(ArmorsAndItemsPlusModItems.IMBUED_BRIGHT_MELON.get()));
		assertSame(ArmorsAndItemsPlusModPotions.HEALTHBOOST.get(), PotionUtils.m_43579_(healthBoost));
		// The second step brews from the first step's real output, so it also depends on that
		// output carrying the right potion.
		assertSame(ArmorsAndItemsPlusModPotions.OV_HEALTH_BOOST.get(), PotionUtils.m_43579_(BrewingRecipeRegistry.getOutput(healthBoost, new ItemStack(Items.f_42525_))));
		// Applying the second step's ingredient straight to the base must yield nothing, so the
		// strong potion is reachable only through HEALTHBOOST.
		assertTrue(BrewingRecipeRegistry.getOutput(awkward, new ItemStack(Items.f_42525_)).m_41619_());
	}
}
