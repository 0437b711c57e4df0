/*
 * Drives each of the six armor abilities end to end. A new server player is moved to a spot of its
 * own and dressed in a four-piece set, and then the client key C is pressed through the host.
 * Every test loops over the ABILITIES table of per-set expectations. wear, lock and locks manage
 * the boolean tag each piece carries while its ability is locked, and lastMessage and bursts read
 * back action-bar text and particle sends. Tests then advance server ticks to check cooldowns, the
 * follow-up messages, when locks are cleared, and that presses are refused when the set is
 * incomplete or locked.
 */
package net.caldadex.armoranditemsplus;

import static net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod.MODID;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;

/** The six armor ability keys, pressed on the client while the server player wears the set. */
class KeyAbilitiesTest {
	static final GameHost host = GameHost.get();
	/**
	 * SLOTS and PIECES are parallel: index i pairs an equipment slot with an item-name suffix, so
	 * set "diamondplus" at HEAD gives diamondplus_helmet.
	 */
	static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};
	/**
	 * A counter shared by every test; each wear call raises it, so players stand at z = -1000,
	 * -2000 and so on, and particle counts filtered by z never mix players.
	 */
	static int area = 0;

	/** One key's set, its lock tag, delays, one of its effects, its messages and its burst particle (or null). */
	record Ability(String set, String tag, int cooldown, int charging, MobEffect effect, int amplifier, int duration, String active, String recharged, String particle) {
	}

	/**
	 * cooldown and charging are tick counts. The last message stays the active text until charging
	 * ticks have passed, then shows CHARGING until cooldown ticks have passed, then the recharged
	 * text.
	 */
	static final List<Ability> ABILITIES = List.of(
			new Ability("upgrade_2armor", "ability", 2500, 800, MobEffects.f_19606_, 1, 1200, "\u00A7b Ability Active", "\u00A7aRECHARGED", "maxupgradeironarrow"),
			new Ability("u_pironarmor", "ability2", 2500, 800, MobEffects.f_19596_, 0, 750, "\u00A7b Ability Active", "\u00A7aRECHARGED", "arrowparticleiron"),
			new Ability("diamondplus", "ability3", 2900, 1000, MobEffects.f_19611_, 0, 1500, "\u00A75 Ability Active", "\u00A7dRECHARGED", null),
			new Ability("upgrade_diamond", "ability6", 2900, 1000, MobEffects.f_19603_, 1, 300, "\u00A75 Ability Active", "\u00A7dRECHARGED", null),
			new Ability("maxupgradegolden", "ability8", 2900, 800, MobEffects.f_19617_, 2, 1200, "\u00A74 Ability Active", "\u00A7aRECHARGED", null),
			new Ability("upgradenetherite", "ability9", 2900, 1000, MobEffects.f_19606_, 2, 2000, "\u00A75 Ability Active", "\u00A7dRECHARGED", "netheriteupgradearrow"));

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, name));
	}

	/** Moves the player to a spot of its own and puts the four pieces of the set on it; returns the stacks worn. */
	static ItemStack[] wear(ServerPlayer player, String set) {
		// The move runs on the server through host.server; because of the pre-increment, the first
		// call places the player at z = -1000.
		host.server(() -> player.m_6034_(0, 64, -1000 * ++area));
		ItemStack[] worn = new ItemStack[4];
		for (int i = 0; i < 4; i++)
			host.equip(player, SLOTS[i], worn[i] = new ItemStack(item(set + "_" + PIECES[i])));
		return worn;
	}

	static void lock(ItemStack[] worn, String tag) {
		// Sets the tag on all four pieces as if the ability had fired, without starting any
		// cooldown.
		for (ItemStack stack : worn)
			stack.m_41784_().m_128379_(tag, true);
	}

	static int locks(ItemStack[] worn, String tag) {
		// Counts the pieces whose tag reads true: 4 means the whole set is locked, 0 means none of
		// it is.
		int n = 0;
		for (ItemStack stack : worn)
			n += stack.m_41784_().m_128471_(tag) ? 1 : 0;
		return n;
	}

	static String lastMessage(Player player) {
		// Only the latest action-bar text, or null when none has been sent.
		return player.actionBarMessages.isEmpty() ? null : player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
	}

	/** Bursts of the particle sent at the player's spot (earlier players' queued bursts go on elsewhere). */
	static long bursts(String particle, Player player) {
		ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(MODID, particle));
		// A count of 9 picks out the key's burst from other sends of the same type, and matching z
		// picks out this player, because each wear gives a distinct z.
		return host.level().particles.stream().filter(p -> p.type() == type && p.z() == player.m_20189_() && p.count() == 9).count();
	}

	@Test
	void eachKeyActivatesItsFullSet() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			// Health is dropped to 10 so that a heal after one tick shows; reaching 18 needs at
			// least 8 gained.
			host.server(() -> player.m_21153_(10));
			host.pressKey(GLFW.GLFW_KEY_C);
			for (ItemStack piece : worn)
				assertTrue(player.m_36335_().m_41519_(piece.m_41720_()), a.set);
			assertEquals(4, locks(worn, a.tag), a.set);
			MobEffectInstance effect = player.m_21124_(a.effect);
			assertEquals(a.amplifier, effect.m_19564_(), a.set);
			assertEquals(a.duration, effect.m_19557_(), a.set);
			// At press time exactly one message has arrived, the active text.
			assertEquals(List.of(a.active), player.actionBarMessages.stream().map(c -> c.getString()).toList());
			if (a.particle != null)
				assertEquals(1, bursts(a.particle, player), a.set);
			// Instant Health heals at once; the max golden set gives none.
			host.tick(1);
			if (!a.set.equals("maxupgradegolden"))
				assertTrue(player.m_21223_() >= 18, a.set);
		}
	}

	@Test
	void followUpsArriveThroughQueuedServerWork() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			host.pressKey(GLFW.GLFW_KEY_C);
			int now = 0;
			// The check points fall on both sides of the 800 and 1000 charging marks and of the
			// cooldown. For diamondplus (charging 1000, cooldown 2900), tick 810 expects the
			// active text, tick 1010 CHARGING and tick 2910 the recharged text.
			for (int at : new int[] {10, 210, 790, 810, 1010, a.cooldown - 10, a.cooldown + 10}) {
				host.tick(at - now);
				now = at;
				String expected = now < a.charging ? a.active : now < a.cooldown ? "\u00A7cCHARGING ABILITY" : a.recharged;
				assertEquals(expected, lastMessage(player), a.set + " at " + now);
				// ArmorRecovery* clear the lock at 1 percent of the cooldown left, before RECHARGED does
				assertEquals(now < a.cooldown * 0.99 ? 4 : 0, locks(worn, a.tag), a.set + " at " + now);
				// Ten ticks in, the remaining fraction f gives the total as 10 / (1 - f). For a
				// 2500-tick cooldown, f = 0.996 and 10 / 0.004 = 2500.
				if (now == 10)
					assertEquals(a.cooldown, Math.round(10 / (1 - player.m_36335_().m_41521_(worn[0].m_41720_(), 0))), a.set);
				// By tick 210, six bursts must have reached this player: the one at the press plus
				// five more.
				if (now == 210 && a.particle != null)
					assertEquals(6, bursts(a.particle, player), a.set);
			}
		}
	}

	@Test
	void pressWhileLockedOrWithoutTheFullSetChangesNothing() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			// First press with the head slot empty, so the set is incomplete.
			host.equip(player, EquipmentSlot.HEAD, ItemStack.f_41583_);
			host.pressKey(GLFW.GLFW_KEY_C);
			host.equip(player, EquipmentSlot.HEAD, worn[0]);
			// Second press with the full set back, but with the boots tagged and on a 100-tick
			// cooldown, so the set is locked.
			worn[3].m_41784_().m_128379_(a.tag, true);
			host.server(() -> player.m_36335_().m_41524_(worn[3].m_41720_(), 100));
			host.pressKey(GLFW.GLFW_KEY_C);
			assertEquals(List.of(), player.actionBarMessages, a.set);
			assertFalse(player.m_36335_().m_41519_(worn[1].m_41720_()), a.set);
			assertNull(player.m_21124_(a.effect), a.set);
			// Only the boots tag set by hand remains, proving that neither press tagged the other
			// three pieces.
			assertEquals(1, locks(worn, a.tag), a.set);
		}
	}

	@Test
	void aLockLeftOnAPieceTakenOffIsClearedOnceItsCooldownHasRunOut() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			host.pressKey(GLFW.GLFW_KEY_C);
			host.equip(player, EquipmentSlot.HEAD, ItemStack.f_41583_);
			// The helmet stays off through the whole cooldown, so the next press can activate only
			// if the helmet's lock was cleared while it was not worn.
			host.tick(a.cooldown + 10);
			host.equip(player, EquipmentSlot.HEAD, worn[0]);
			host.pressKey(GLFW.GLFW_KEY_C);
			assertEquals(a.active, lastMessage(player), a.set);
			assertEquals(4, locks(worn, a.tag), a.set);
		}
	}

	@Test
	void lockIsClearedNearTheEndOfTheCooldown() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			lock(worn, a.tag);
			// Only the leggings get a 100-tick cooldown; 1 percent of 100 is 1 tick. All four
			// locks stay at tick 90 and are gone by tick 100, so one piece's cooldown clears the
			// tags on every piece.
			host.server(() -> player.m_36335_().m_41524_(worn[2].m_41720_(), 100));
			host.tick(90);
			assertEquals(4, locks(worn, a.tag), a.set);
			host.tick(10);
			assertEquals(0, locks(worn, a.tag), a.set);
		}
	}

	@Test
	void lockIsClearedOnJoinLoginAndDeath() {
		for (Ability a : ABILITIES) {
			ServerPlayer player = host.newPlayer();
			ItemStack[] worn = wear(player, a.set);
			lock(worn, a.tag);
			// The dimension change and the posted login event both run before left is read, so a
			// zero count covers both.
			host.changeDimension(player);
			host.server(() -> host.post(new PlayerEvent.PlayerLoggedInEvent(player)));
			int left = locks(worn, a.tag);
			// The set is locked again so that the death check starts from 4.
			lock(worn, a.tag);
			host.kill(player);
			int afterDeath = locks(worn, a.tag);
			// Join or login resets every set; death resets the upgraded diamond, max golden and netherite sets.
			assertEquals(0, left, a.set);
			assertEquals(List.of("upgrade_diamond", "maxupgradegolden", "upgradenetherite").contains(a.set) ? 0 : 4, afterDeath, a.set);
		}
	}
}
