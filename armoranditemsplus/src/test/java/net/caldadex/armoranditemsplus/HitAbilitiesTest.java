/*
 * Exercises each upgraded tool tier's hit ability in a running game. A fresh player holding the
 * tool hits a mob set to 100 health. The tests then count the particles sent at that mob, read the
 * player's capability flags, and measure the damage the mob took. They also read the cooldowns put
 * on the tier's four tools. Every target gets its own z, which is also how particles are
 * attributed to it.
 */
package net.caldadex.armoranditemsplus;

import static net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod.MODID;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables.PlayerVariables;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;

/** Upgraded tools hitting a mob (LivingAttackEvent visuals, LivingHurtEvent bonus hits). */
class HitAbilitiesTest {
	static final GameHost host = GameHost.get();
	/**
	 * Counts up so each target gets its own z: 3000, then 4000, and so on.
	 */
	static int area = 0;

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, name));
	}

	static PlayerVariables vars(ServerPlayer player) {
		// Gives null when the player lacks the capability, so a later field read would throw.
		return player.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A fresh player holding the tool, enchanted at the given level when an enchantment is named. */
	static ServerPlayer holding(String tool, Enchantment enchantment, int level) {
		ServerPlayer player = host.newPlayer();
		ItemStack stack = new ItemStack(item(tool));
		if (enchantment != null)
			stack.m_41663_(enchantment, level);
		host.equip(player, EquipmentSlot.MAINHAND, stack);
		return player;
	}

	/** A mob with 100 health at its own spot. */
	static LivingEntity target() {
		// The skeleton's max health is raised to 100 and the mob is healed to it, so damage dealt
		// reads as 100 minus health.
		LivingEntity mob = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), new Vec3(0, 64, 2000 + 1000 * ++area));
		host.server(() -> {
			mob.m_21051_(Attributes.f_22276_).m_22100_(100);
			mob.m_21153_(100);
		});
		return mob;
	}

	/** Particles of that type sent at the target, summed over their counts. */
	static int particles(String name, LivingEntity target) {
		ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(MODID, name));
		// Particles are tied to a target by exact z only, which works because every target has a
		// distinct z. Counts are summed, so one send of count 5 reads as 5.
		return host.level().particles.stream().filter(p -> p.type() == type && p.z() == target.m_20189_()).mapToInt(p -> p.count()).sum();
	}

	/** Ticks of the cooldown the item was put on, read from its percent after 10 ticks. */
	static int cooldown(ServerPlayer player, String tool) {
		// After 10 ticks, a T-tick cooldown has fraction 1 − 10/T left, so T = 10 / (1 −
		// fraction). A 400-tick cooldown reads 0.975, giving 10 / 0.025 = 400. Callers must tick
		// exactly 10 first; an item with no cooldown reads 0 and gives 10.
		return Math.round(10 / (1 - player.m_36335_().m_41521_(item(tool), 0)));
	}

	record Tier(String tool, String particle, Function<PlayerVariables, Boolean> flag) {
	}

	@Test
	void eachTierSendsItsParticleAndArmsItsFlag() {
		// Each tier names its sword, the particle its first hit sends, and the capability flag
		// that hit arms.
		List<Tier> tiers = List.of(new Tier("up_iron_sword", "upgrade_iron_particle", v -> v.UITToolsHitAbility),
				new Tier("upsword", "max_iron_particle", v -> v.MUITToolsHitAbility), new Tier("upgradegoldensword", "goldenparticle", v -> v.UGToolsHitAbility),
				new Tier("maxupgradegoldensword", "maxupgradegoldparticle", v -> v.MUGToolsHitAbility),
				new Tier("upgradediamond_sword_2", "upgradediamondparticle", v -> v.UDIToolsHitAbility),
				new Tier("upgradediamond_sword", "max_upgrade_diamond_particle", v -> v.MUDTHITAbility),
				new Tier("upgradenetheritesword", "upgrade_netherite_particle", v -> v.UNETHITAbility));
		for (Tier tier : tiers) {
			ServerPlayer player = holding(tier.tool, null, 0);
			LivingEntity mob = target();
			assertTrue(host.attack(player, mob), tier.tool);
			assertEquals(1, particles(tier.particle, mob), tier.tool);
			assertTrue(tier.flag.apply(vars(player)), tier.tool);
			// The attacker's armed flag holds back the next hit's particles.
			host.attack(player, mob);
			// Still exactly 1 after the second hit, so that hit sent none of the tier's particles.
			assertEquals(1, particles(tier.particle, mob), tier.tool);
		}
	}

	@Test
	void enchantmentLevelsScaleTheParticles() {
		ServerPlayer iron = holding("up_iron_sword", ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), 2);
		LivingEntity first = target();
		host.attack(iron, first);
		// Enchanted hits send their own particle kinds. Shockwave edge at level 2 gives 5 here,
		// and swift flow at level 3 gives 8.
		assertEquals(5, particles("damageupgradeironparticle", first));
		ServerPlayer netherite = holding("upgradenetheritesword", ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), 3);
		LivingEntity second = target();
		host.attack(netherite, second);
		assertEquals(8, particles("speed_upgrade_netherite", second));
		// Equilibrium on the max diamond sword arms the max diamond flag, not the upgraded diamond one.
		ServerPlayer diamond = holding("upgradediamond_sword", ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), 3);
		LivingEntity third = target();
		host.attack(diamond, third);
		assertEquals(3, particles("damage_max_upgrade_diamond", third));
		assertEquals(3, particles("speed_max_upgrade_diamond", third));
		assertTrue(vars(diamond).MUDTHITAbility);
		assertFalse(vars(diamond).UDIToolsHitAbility);
	}

	record Bonus(String tier, Enchantment enchantment, int level, float damage, int cooldown) {
	}

	@Test
	void bonusHitAndCooldownOnAllFourToolsFollowTheEnchantment() {
		// Each row holds a tool prefix, an enchantment with its level, the bonus damage and the
		// cooldown expected on all four tools. For example, shockwave edge at 3 lifts iron's bonus
		// from 20 to 35 while the cooldown stays 400, and swift flow at 2 cuts netherite's
		// cooldown to 160.
		List<Bonus> bonuses = List.of(new Bonus("up_iron_", null, 0, 20, 400), new Bonus("up_iron_", ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), 3, 35, 400),
				new Bonus("upgradenetherite", ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), 2, 20, 160),
				new Bonus("upgradenetherite", ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), 5, 28, 240), new Bonus("upgradegolden", null, 0, 3, 200));
		for (Bonus b : bonuses) {
			ServerPlayer player = holding(b.tier + "sword", b.enchantment, b.level);
			LivingEntity mob = target();
			host.attack(player, mob);
			// The bonus lands whole on top of the hit's own 1.
			assertEquals(1 + b.damage, 100 - mob.m_21223_(), 0.01F, b.tier + b.level);
			// Exactly 10 ticks, which cooldown() relies on.
			host.tick(10);
			// Iron's ids don't follow one pattern (upironpickaxe has no underscore after iron), so
			// its four tools are listed out.
			String[] tools = b.tier.equals("up_iron_") ? new String[] {"up_iron_sword", "upironpickaxe", "up_iron_axe", "up_iron_shovel"}
					: new String[] {b.tier + "sword", b.tier + "pickaxe", b.tier + "axe", b.tier + "shovel"};
			for (String tool : tools)
				assertEquals(b.cooldown, cooldown(player, tool), tool + b.level);
		}
	}

	@Test
	void onCooldownNothingMoreHappens() {
		ServerPlayer player = holding("up_iron_sword", null, 0);
		host.attack(player, target());
		host.tick(5);
		// Read 5 ticks into the first cooldown; a second hit that restarted the ability would
		// change it.
		float percent = player.m_36335_().m_41521_(item("up_iron_axe"), 0);
		LivingEntity mob = target();
		host.attack(player, mob);
		// Less than 20 lost means the 20-point bonus of an unenchanted iron hit did not land.
		assertTrue(100 - mob.m_21223_() < 20);
		assertEquals(0, particles("upgrade_iron_particle", mob));
		assertEquals(percent, player.m_36335_().m_41521_(item("up_iron_axe"), 0));
		// A hit while the tools cool down clears the attacker's flag, so the ability can arm again.
		assertFalse(vars(player).UITToolsHitAbility);
	}
}
