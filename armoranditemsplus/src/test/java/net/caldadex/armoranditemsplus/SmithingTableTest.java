/*
 * Checks the upgrade smithing table end to end. Using a placed table must open a
 * SmithingTableUpgradeGUIMenu on both server and client, carrying the table's position. The
 * template, golden piece, diamond piece and STARNETHERITEINGOT go into slots 0 to 3 and must give
 * a netherite piece in slot 4 that keeps the diamond piece's enchantment. Taking that piece must
 * empty all five slots. Two enchanted pieces must leave the output empty and make
 * ErrorTextGUIProcedure true on the client. Closing the menu must return the inputs but not the
 * output. Tests call open before fill, and fill reads the slots through menu.get().
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.caldadex.armoranditemsplus.block.entity.UpgradesmithingtableTileEntity;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.ErrorTextGUIProcedure;
import net.caldadex.armoranditemsplus.world.inventory.SmithingTableUpgradeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** The upgrade smithing table: opening it, upgrading a piece, the enchantment error, closing it. */
class SmithingTableTest {
	static final GameHost host = GameHost.get();

	/** Places a table beside the player, uses it and returns the server-side menu. */
	static SmithingTableUpgradeGUIMenu open(ServerPlayer player) {
		// The table goes two blocks along x from the player's block, the same offset the first
		// test computes again to compare positions.
		BlockPos pos = player.m_20183_().m_7918_(2, 0, 0);
		host.server(() -> host.level().m_7731_(pos, ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get().m_49966_(), 3));
		host.useBlock(player, pos);
		// The cast throws ClassCastException if the menu read from the player after using the
		// block is not the table's menu.
		return (SmithingTableUpgradeGUIMenu) player.f_36096_;
	}

	/** Puts the template, the two pieces and the ingot into slots 0-3 and runs one tick. */
	static Map<Integer, Slot> fill(SmithingTableUpgradeGUIMenu menu, ItemStack golden, ItemStack diamond) {
		host.server(() -> {
			menu.get().get(0).m_5852_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITETEMPLATE.get()));
			menu.get().get(1).m_5852_(golden);
			menu.get().get(2).m_5852_(diamond);
			menu.get().get(3).m_5852_(new ItemStack(ArmorsAndItemsPlusModItems.STARNETHERITEINGOT.get()));
		});
		// The tick runs after the slots are set and before any caller reads slot 4.
		host.tick(1);
		// The slots are keyed by index, 0 to 3 for the inputs and 4 for the result, as the tests
		// use them.
		return menu.get();
	}

	static ItemStack enchanted(RegistryObject<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		// Shockwave Edge at level 3, the level the upgrade test expects to find again on the
		// result.
		stack.m_41663_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), 3);
		return stack;
	}

	static int count(Player player, RegistryObject<Item> item) {
		// Adds up the stack sizes of the inventory stacks holding the item, so the result is 0
		// when none is there.
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item.get()).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void usingTheTableOpensItsMenuWithItsPositionOnBothSides() {
		ServerPlayer player = host.newPlayer();
		BlockPos pos = player.m_20183_().m_7918_(2, 0, 0);
		SmithingTableUpgradeGUIMenu menu = open(player);
		SmithingTableUpgradeGUIMenu client = (SmithingTableUpgradeGUIMenu) host.clientPlayer().f_36096_;
		// The server menu and the client menu must both carry the table's x, y and z.
		assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
		assertEquals(pos, new BlockPos(client.x, client.y, client.z));
		// A block entity of the table's class must exist where the table was placed.
		assertInstanceOf(UpgradesmithingtableTileEntity.class, host.level().m_7702_(pos));
	}

	@Test
	void upgradeCarriesTheEnchantedPieceTagAndTakingItUsesUpTheInputs() {
		ServerPlayer player = host.newPlayer();
		SmithingTableUpgradeGUIMenu menu = open(player);
		// Only the diamond axe is enchanted, so any enchantment found on the result must come from
		// the diamond piece.
		Map<Integer, Slot> slots = fill(menu, new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()), enchanted(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE));
		ItemStack output = slots.get(4).m_7993_();
		assertEquals(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get(), output.m_41720_());
		// The result must hold the same level 3, so the diamond piece's enchantment carried over.
		assertEquals(3, EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), output));
		// Takes the result with a quick move, the click type of a shift-click, on slot 4 with
		// button 0.
		host.server(() -> menu.m_150399_(4, 0, ClickType.QUICK_MOVE, player));
		host.tick(1);
		assertEquals(1, count(player, ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE));
		// All five slots, including the output, must be empty: the inputs were used up and the
		// result left its slot.
		for (int i = 0; i < 5; i++)
			assertTrue(slots.get(i).m_7993_().m_41619_(), "slot " + i);
	}

	@Test
	void twoEnchantedPiecesRaiseTheErrorLabelAndGiveNoSword() {
		ServerPlayer player = host.newPlayer();
		// Both swords are enchanted, the case the table rejects.
		Map<Integer, Slot> slots = fill(open(player), enchanted(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD), enchanted(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2));
		assertTrue(slots.get(4).m_7993_().m_41619_());
		// The procedure is run with the client player and must report true.
		assertTrue(ErrorTextGUIProcedure.execute(host.clientPlayer()));
	}

	@Test
	void outputSlotTakesNothingAndClosingHandsBackOnlyTheInputs() {
		ServerPlayer player = host.newPlayer();
		SmithingTableUpgradeGUIMenu menu = open(player);
		fill(menu, new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()), new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()));
		// Slot 4 must refuse the netherite sword offered to it, so nothing can be placed into the
		// output.
		assertFalse(menu.get().get(4).m_5857_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get())));
		// A diamond piece of another kind beside the golden sword takes the sword away.
		host.server(() -> menu.get().get(2).m_5852_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get())));
		host.tick(1);
		assertTrue(menu.get().get(4).m_7993_().m_41619_());
		// The menu is closed on the server, and the player's inventory is then searched.
		host.server(player::m_6915_);
		// One golden sword and one ingot must come back; the pickaxe and template are not counted.
		assertEquals(1, count(player, ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD));
		assertEquals(1, count(player, ArmorsAndItemsPlusModItems.STARNETHERITEINGOT));
		// The output was already empty, so closing gives back no netherite sword.
		assertEquals(0, count(player, ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD));
	}
}
