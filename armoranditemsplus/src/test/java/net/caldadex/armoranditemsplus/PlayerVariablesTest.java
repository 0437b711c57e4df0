/*
 * Checks the PlayerVariables capability. It must be on server and client players but not on a
 * FakePlayer, and it must be written into the player's saved tag and read back from it. Its values
 * must reach the client at login, through syncPlayerVariables and on a change of dimension. They
 * must be kept over a respawn without death and reset to a fresh PlayerVariables after a death.
 * fill sets every public field by reflection, and assertSameValues compares field by field, so the
 * tests cover whatever public fields the class has.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.loading.GameHost;

/** The player variables, attached, saved, synced to the client and carried over a respawn. */
class PlayerVariablesTest {
	static final GameHost host = GameHost.get();

	static PlayerVariables vars(Entity entity) {
		// orElse(null) turns a missing capability into null, which the FakePlayer check below
		// relies on.
		return entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Gives every field a value other than its default (each double its own). */
	static void fill(PlayerVariables v) throws IllegalAccessException {
		// Doubles get 1.5, 2.5, 3.5 and so on, in the order getFields returns them. Two fields
		// swapped on save or load then hold different numbers, and the comparison catches it.
		double n = 1.5;
		// getFields returns public fields only, so nothing else is filled or compared. A field
		// that is neither boolean nor double makes setDouble throw IllegalArgumentException.
		for (Field f : PlayerVariables.class.getFields())
			if (f.getType() == boolean.class)
				f.setBoolean(v, true);
			else
				f.setDouble(v, n++);
	}

	static void assertSameValues(PlayerVariables expected, PlayerVariables actual) throws IllegalAccessException {
		// f.get boxes each value, so doubles are compared exactly through Double.equals, and the
		// field name is the failure message.
		for (Field f : PlayerVariables.class.getFields())
			assertEquals(f.get(expected), f.get(actual), f.getName());
	}

	/**
	 * Serves as the expected values: fill gives the same numbers each time, so this matches a
	 * player's variables that were filled the same way.
	 */
	static PlayerVariables filled() throws IllegalAccessException {
		PlayerVariables v = new PlayerVariables();
		fill(v);
		return v;
	}

	@Test
	void attachedToPlayersButNotToFakePlayers() {
		ServerPlayer player = host.newPlayer();
		assertNotNull(vars(player));
		assertNotNull(vars(host.clientPlayer()));
		// host.server hands back the lambda's result, here the capability looked up on a
		// FakePlayer built inside it, and that result must be null.
		assertNull(host.server(() -> vars(new FakePlayer(host.level()))));
	}

	@Test
	void savedWithThePlayerReadBackAndSentToTheClientAtLogin() throws Exception {
		ServerPlayer player = host.newPlayer();
		host.server(() -> {
			try {
				// fill throws a checked exception that the lambda may not throw, so it is rethrown
				// as an AssertionError to fail the test.
				fill(vars(player));
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
		CompoundTag saved = host.server(() -> player.m_20240_(new CompoundTag()));
		// The tag saved from the first player is given to newPlayer to build a second one, whose
		// variables must come back with the filled values.
		ServerPlayer back = host.newPlayer(saved);
		assertSameValues(filled(), vars(back));
		assertSameValues(filled(), vars(host.clientPlayer()));
	}

	@Test
	void sentToTheClientBySyncPlayerVariables() throws Exception {
		ServerPlayer player = host.newPlayer();
		host.server(() -> {
			vars(player).UNETHITAbility = true;
			vars(player).MUIshovelCD = 7;
		});
		// One tick passes first to show that setting the fields alone sends nothing: the client
		// still reads false.
		host.tick(1);
		assertFalse(vars(host.clientPlayer()).UNETHITAbility);
		// Only after syncPlayerVariables and a tick must the client hold both the true flag and
		// the 7.
		host.server(() -> vars(player).syncPlayerVariables(player));
		host.tick(1);
		assertTrue(vars(host.clientPlayer()).UNETHITAbility);
		assertEquals(7, vars(host.clientPlayer()).MUIshovelCD);
	}

	@Test
	void sentToTheClientOnChangeOfDimension() {
		ServerPlayer player = host.newPlayer();
		host.server(() -> vars(player).MaxUpGoldenBootsHP = true);
		host.changeDimension(player);
		assertTrue(vars(host.clientPlayer()).MaxUpGoldenBootsHP);
	}

	@Test
	void copiedOnARespawnThatIsNotADeathAndBackToDefaultsAfterADeath() throws Exception {
		ServerPlayer player = host.newPlayer();
		host.server(() -> {
			try {
				fill(vars(player));
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
		// false here, and true after the kill below, separate a respawn without death from one
		// that follows a death.
		ServerPlayer back = host.respawn(player, false);
		assertSameValues(filled(), vars(back));
		assertSameValues(filled(), vars(host.clientPlayer()));
		host.kill(back);
		ServerPlayer reborn = host.respawn(back, true);
		// After the death, every field on the server and on the client must equal a fresh
		// PlayerVariables.
		assertSameValues(new PlayerVariables(), vars(reborn));
		assertSameValues(new PlayerVariables(), vars(host.clientPlayer()));
	}
}
