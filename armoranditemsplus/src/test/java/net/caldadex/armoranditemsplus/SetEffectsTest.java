/*
 * Checks what the mod's worn armor does over ticks. The full diamondplus set must give Amethyst
 * Protection, which is gone once the boots come off. Each listed set must raise max health for the
 * helmet alone and again for the full set. It falls back to the helmet value with one piece off
 * and to 20 with none. Applying Amethist Blessing must give the player a further effect at once
 * and still after a tick. Armor items are found by id from a set name and a piece name.
 */
package net.caldadex.armoranditemsplus;

import static net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod.MODID;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;

/** What wearing armor does each tick (set effect, max health), and Amethyst Blessing's start. */
class SetEffectsTest {
	static final GameHost host = GameHost.get();
	static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	/**
	 * Index-matched with SLOTS: piece i goes into SLOTS[i], so the helmet goes to HEAD and the
	 * boots to FEET.
	 */
	static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};

	static ItemStack piece(String set, int i) {
		// The path is set + "_" + piece, so set "diamondplus" with i 3 gives the path
		// diamondplus_boots under MODID.
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, set + "_" + PIECES[i])));
	}

	@Test
	void fullDiamondPlusSetGivesAmethystProtectionEachTick() {
		ServerPlayer player = host.newPlayer();
		for (int i = 0; i < 4; i++)
			host.equip(player, SLOTS[i], piece("diamondplus", i));
		host.tick(30);
		assertEquals(1, player.m_21124_(ArmorsAndItemsPlusModMobEffects.AMETHYST_PROTECTION.get()).m_19564_());
		// Replacing the boots breaks the full set, and after 30 more ticks the effect must be
		// gone.
		host.equip(player, EquipmentSlot.FEET, ItemStack.f_41583_);
		host.tick(30);
		assertFalse(player.m_21023_(ArmorsAndItemsPlusModMobEffects.AMETHYST_PROTECTION.get()));
	}

	/**
	 * piece is the max health expected with only the helmet on (or with three pieces on), and full
	 * is the value with all four.
	 */
	record Health(String set, double piece, double full) {
	}

	@Test
	void piecesRaiseMaxHealthTheFullSetFurtherAndTakingThemOffLowersIt() {
		// For example, u_pironarmor expects 24 both ways, so its full set adds nothing over the
		// helmet, while diamondplus goes from 30 to 40.
		List<Health> sets = List.of(new Health("u_pironarmor", 24, 24), new Health("diamondplus", 30, 40), new Health("upgrade_diamond", 30, 36),
				new Health("upgrade_2armor", 24, 30), new Health("maxupgradegolden", 30, 40));
		// A new player for each set keeps one set's health from carrying into the next.
		for (Health h : sets) {
			ServerPlayer player = host.newPlayer();
			host.equip(player, EquipmentSlot.HEAD, piece(h.set, 0));
			host.tick(2);
			assertEquals(h.piece, player.m_21233_(), h.set);
			// Starts at 1 because the helmet at index 0 is already worn.
			for (int i = 1; i < 4; i++)
				host.equip(player, SLOTS[i], piece(h.set, i));
			host.tick(3);
			assertEquals(h.full, player.m_21233_(), h.set);
			// Only maxupgradegolden is also checked for a vanilla effect, with the value 3 from
			// the same getter used for Amethyst Protection.
			if (h.set.equals("maxupgradegolden"))
				assertEquals(3, player.m_21124_(MobEffects.f_19598_).m_19564_());
			// One piece off: the three still worn give their own value again.
			host.equip(player, EquipmentSlot.FEET, ItemStack.f_41583_);
			host.tick(2);
			assertEquals(h.piece, player.m_21233_(), h.set);
			// The boots are already off, so clearing the first three slots leaves no armor at all.
			for (int i = 0; i < 3; i++)
				host.equip(player, SLOTS[i], ItemStack.f_41583_);
			host.tick(2);
			assertEquals(20, player.m_21233_(), h.set);
		}
	}

	@Test
	void amethistBlessingRunsItsStartProcedureWhenApplied() {
		ServerPlayer player = host.newPlayer();
		// The effect is applied for 200 ticks at amplifier 0.
		host.server(() -> player.m_7292_(new MobEffectInstance(ArmorsAndItemsPlusModMobEffects.AMETHIST_BLESSING.get(), 200, 0)));
		// Checked before any tick passes, so the vanilla effect must come from the start of the
		// effect, not from a per-tick update; the check after one tick shows that it stays.
		assertTrue(player.m_21023_(MobEffects.f_19592_));
		host.tick(1);
		assertTrue(player.m_21023_(MobEffects.f_19592_));
	}
}
