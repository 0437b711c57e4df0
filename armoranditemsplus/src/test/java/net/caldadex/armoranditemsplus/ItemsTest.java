/*
 * Exercises the mod's items inside a running game through GameHost. Two text tables give each
 * registered id with the simple class name it must build. The registry test splits them on
 * whitespace and '=', and also requires the mod to own no other ids in each registry. The other
 * tests equip a fresh player, then eat, use, hit or tick. They assert on stack counts, food,
 * effects, attributes, cooldowns, capability variables on server and client, chat lines, and
 * particles sent.
 */
package net.caldadex.armoranditemsplus;

import static net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod.MODID;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

/** The mod's items as the game runs them: registry, creative tabs, foods, tiers, tool ticks, helmets and the max diamond sword. */
class ItemsTest {
	/**
	 * One shared game instance; each test makes its own player, so player state is not shared
	 * between tests.
	 */
	static final GameHost host = GameHost.get();

	/** Every item id of the mod with the class its entry builds (BlockItem for block(), nested armor pieces as Outer$Piece). */
	static final String REGISTRY = """
				u_pironarmor_helmet=UPironarmorItem$Helmet u_pironarmor_chestplate=UPironarmorItem$Chestplate
				u_pironarmor_leggings=UPironarmorItem$Leggings u_pironarmor_boots=UPironarmorItem$Boots
				enchanted_iron_apple=EnchantedIronAppleItem iron_apple=IronAppleItem up_iron_sword=UpIronSwordItem
				ironcarrot=IroncarrotItem upironpickaxe=UpironpickaxeItem up_iron_shovel=UPIronShovelItem
				up_iron_axe=UPIronAxeItem iron_upgradesmithingtemplate=IronUpgradesmithingtemplateItem
				reforcedironingot=ReforcedironingotItem reforced_iron_nugget=ReforcedIronNuggetItem
				reforced_ironblock=BlockItem upgrade_totemof_undying=UpgradeTotemofUndyingItem
				emeraldtotem_of_undying=EmeraldtotemOfUndyingItem nether_star_totemof_undying=NetherStarTotemofUndyingItem
				upgrade_2armor_helmet=Upgrade2armorItem$Helmet upgrade_2armor_chestplate=Upgrade2armorItem$Chestplate
				upgrade_2armor_leggings=Upgrade2armorItem$Leggings upgrade_2armor_boots=Upgrade2armorItem$Boots
				ironshield=IronshieldItem secondarmorupgradetemplate=SecondarmorupgradetemplateItem
				secondupgradetotemof_undying=SecondupgradetotemofUndyingItem iron_cooked_beef=IronCookedBeefItem
				ironbread=IronbreadItem emerald_bread=EmeraldBreadItem emerald_apple=EmeraldAppleItem
				emerald_carrot=EmeraldCarrotItem enchanted_emerald_apple=EnchantedEmeraldAppleItem
				emerald_cookedbeef=EmeraldCookedbeefItem diamondplus_helmet=DiamondplusItem$Helmet
				diamondplus_chestplate=DiamondplusItem$Chestplate diamondplus_leggings=DiamondplusItem$Leggings
				diamondplus_boots=DiamondplusItem$Boots upaxe=UpaxeItem up_shovel=UpShovelItem uppickaxe=UppickaxeItem
				upsword=UpswordItem upgradeironshield=UpgradeironshieldItem upgradediamond_sword=UpgradediamondSwordItem
				upgradediamond_pickaxe=UpgradediamondPickaxeItem amethyts_skeleton_spawn_egg=ForgeSpawnEggItem
				imbued_bright_melon=ImbuedBrightMelonItem imbued_melonblock=BlockItem diamondapple=DiamondappleItem
				enchanteddiamondapple=EnchanteddiamondappleItem diamond_carrot=DiamondCarrotItem
				diamondcoockedbeef=DiamondcoockedbeefItem diamond_bread=DiamondBreadItem diamondcockie=DiamondcockieItem
				diamondtotemof_undying=DiamondtotemofUndyingItem amethyst_wither_skeleton_spawn_egg=ForgeSpawnEggItem
				amethyst_encarnation_spawn_egg=ForgeSpawnEggItem upgrade_diamond_helmet=UpgradeDiamondItem$Helmet
				upgrade_diamond_chestplate=UpgradeDiamondItem$Chestplate upgrade_diamond_leggings=UpgradeDiamondItem$Leggings
				upgrade_diamond_boots=UpgradeDiamondItem$Boots upgradediamond_sword_2=UpgradediamondSword2Item
				upgradediamond_pickaxe_2=UpgradediamondPickaxe2Item upgradediamond_axe=UpgradediamondAxeItem
				upgradediamond_shovel=UpgradediamondShovelItem max_upgradediamond_axe=MaxUpgradediamondAxeItem
				max_upgradediamond_shovel=MaxUpgradediamondShovelItem amethyst_core_deepslate=BlockItem
				resonancestarfragment=ResonancestarfragmentItem resonance_star=ResonanceStarItem resonancecorestar=BlockItem
				amethyst_resonance=BlockItem resonanceamethystwitherskeletonskullblock=BlockItem
				amethystwither_skeletonskull=BlockItem amethyst_skeletonskull=BlockItem
				maxupgradediamondshield=MaxupgradediamondshieldItem
				resonance_core_upgradetemplate=ResonanceCoreUpgradetemplateItem
				diamond_upgrade_template=DiamondUpgradeTemplateItem upgradediamondshield=UpgradediamondshieldItem
				resonanceamethystwitherskeletonskull_helmet=ResonanceamethystwitherskeletonskullItem$Helmet
				amethystwitherskeletonskulla_helmet=AmethystwitherskeletonskullaItem$Helmet
				amethystskeletonskullhead_helmet=AmethystskeletonskullheadItem$Helmet
				max_upgradediamondtotemof_undying=MaxUpgradediamondtotemofUndyingItem
				maxupgradegolden_helmet=MaxupgradegoldenItem$Helmet
				maxupgradegolden_chestplate=MaxupgradegoldenItem$Chestplate
				maxupgradegolden_leggings=MaxupgradegoldenItem$Leggings maxupgradegolden_boots=MaxupgradegoldenItem$Boots
				maxupgradegoldensword=MaxupgradegoldenswordItem maxupgradegoldenpickaxe=MaxupgradegoldenpickaxeItem
				maxupgradegoldenaxe=MaxupgradegoldenaxeItem maxupgradegoldenshovel=MaxupgradegoldenshovelItem
				upgradegold_helmet=UpgradegoldItem$Helmet upgradegold_chestplate=UpgradegoldItem$Chestplate
				upgradegold_leggings=UpgradegoldItem$Leggings upgradegold_boots=UpgradegoldItem$Boots
				upgradegoldensword=UpgradegoldenswordItem upgradegoldenpickaxe=UpgradegoldenpickaxeItem
				upgradegoldenaxe=UpgradegoldenaxeItem upgradegoldenshovel=UpgradegoldenshovelItem
				maxupgradegoldenshield=MaxupgradegoldenshieldItem upgradegoldenshield=UpgradegoldenshieldItem
				maxupgradegoldentemplate=MaxupgradegoldentemplateItem super_imbuedgoldeningot=SuperImbuedgoldeningotItem
				imbuedgoldeningot=ImbuedgoldeningotItem upgradegoldtemplate=UpgradegoldtemplateItem
				upgrade_iron_golem_spawn_egg=ForgeSpawnEggItem max_upgrade_iron_golem_spawn_egg=ForgeSpawnEggItem
				maxreforcedironblock=BlockItem upgradenetherite_helmet=UpgradenetheriteItem$Helmet
				upgradenetherite_chestplate=UpgradenetheriteItem$Chestplate
				upgradenetherite_leggings=UpgradenetheriteItem$Leggings upgradenetherite_boots=UpgradenetheriteItem$Boots
				upgradenetheritesword=UpgradenetheriteswordItem upgradenetheritepickaxe=UpgradenetheritepickaxeItem
				upgradenetheriteaxe=UpgradenetheriteaxeItem upgradenetheriteshovel=UpgradenetheriteshovelItem
				upgradenetheriteshield=UpgradenetheriteshieldItem upgradesmithingtable=UpgradesmithingtableDisplayItem
				starnetheriteingot=StarnetheriteingotItem upgradenetheritetemplate=UpgradenetheritetemplateItem
				coppertotemofundying=CoppertotemofundyingItem copperapple=CopperappleItem
				enchantedcopperapple=EnchantedcopperappleItem copperbread=CopperbreadItem
				coppercoockedbeef=CoppercoockedbeefItem coppercarrot=CoppercarrotItem goldenbread=GoldenbreadItem
				goldencoockedbeef=GoldencoockedbeefItem grakel_cdx=GrakelCDXItem
				netheritecoockedbeef=NetheritecoockedbeefItem netheriteapple=NetheriteappleItem
				enchanted_netherite_apple=EnchantedNetheriteAppleItem netheritebread=NetheritebreadItem
				netherite_totemof_undying=NetheriteTotemofUndyingItem netheritecarrot=NetheritecarrotItem
				amethyst_pressence_spawn_egg=ForgeSpawnEggItem test_sword=TestSwordItem
			""";

	/**
	 * Looks up ids in the mod's namespace only, so vanilla items cannot be reached through this
	 * helper.
	 */
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, id));
	}

	/** The ids of the stacks a creative tab lists, in order; vanilla items show as minecraft:... */
	static List<String> tab(ResourceLocation tab) {
		// Walks every tab the host reports and returns the list of the first tab whose key id
		// equals the argument. fail() throws, so its return only satisfies the compiler.
		for (Map.Entry<ResourceKey<CreativeModeTab>, List<ItemStack>> e : host.creativeTabs().entrySet())
			if (e.getKey().m_135782_().equals(tab))
				return e.getValue().stream().map(s -> {
					ResourceLocation id = ForgeRegistries.ITEMS.getKey(s.m_41720_());
					// Mod items appear as bare paths so the expected lists stay short; anything
					// else keeps its full namespaced id.
					return id.m_135827_().equals(MODID) ? id.m_135815_() : id.toString();
				}).toList();
		return fail("no tab " + tab);
	}

	static ArmorsAndItemsPlusModVariables.PlayerVariables vars(Player p) {
		// Gives null when the player has no capability, so the field reads after it would throw.
		return p.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static boolean saw(List<Component> messages, String text) {
		// Compares each component's plain string exactly, so any formatting codes inside the text
		// must match too.
		return messages.stream().anyMatch(c -> c.getString().equals(text));
	}

	/** The mod's blocks and enchantments with their classes, as REGISTRY lists the items. */
	static final String BLOCKS = """
				reforced_ironblock=ReforcedIronblockBlock imbued_melonblock=ImbuedMelonblockBlock
				amethyst_core_deepslate=AmethystCoreDeepslateBlock resonancecorestar=ResonancecorestarBlock
				amethyst_resonance=AmethystResonanceBlock maxreforcedironblock=MaxreforcedironblockBlock
				resonanceamethystwitherskeletonskullblock=ResonanceamethystwitherskeletonskullblockBlock
				amethystwither_skeletonskull=AmethystwitherSkeletonskullBlock amethyst_skeletonskull=AmethystSkeletonskullBlock
				upgradesmithingtable=UpgradesmithingtableBlock
			""", ENCHANTMENTS = "shockwave_edge=ShockwaveEdgeEnchantment swift_flow=SwiftFlowEnchantment equilibrium=EquilibriumEnchantment";

	@Test
	void everyRegistryHoldsItsEntriesWithTheirClasses() {
		// Map.of gives no iteration order, so the three registries are checked in whatever order
		// it yields; each check stands alone.
		for (Map.Entry<IForgeRegistry<?>, String> registry : Map.of(ForgeRegistries.ITEMS, REGISTRY, ForgeRegistries.BLOCKS, BLOCKS, ForgeRegistries.ENCHANTMENTS, ENCHANTMENTS).entrySet()) {
			// Splitting on any run of whitespace makes the tables' line layout irrelevant.
			String[] entries = registry.getValue().trim().split("\\s+");
			for (String entry : entries) {
				String[] idAndClass = entry.split("=");
				Object value = registry.getKey().getValue(new ResourceLocation(MODID, idAndClass[0]));
				assertNotNull(value, idAndClass[0]);
				// Matching the name after a dot checks the simple class name without its package.
				// Nested pieces match through their binary names, such as UPironarmorItem$Helmet.
				assertTrue(value.getClass().getName().endsWith("." + idAndClass[1]), idAndClass[0] + " is a " + value.getClass().getName());
			}
			// The mod-namespace count must equal the table's length. So an id registered but
			// missing from the table fails, and so does a duplicate line in the table.
			assertEquals(entries.length, registry.getKey().getKeys().stream().filter(k -> k.m_135827_().equals(MODID)).count());
		}
	}

	@Test
	void creativeTabsListTheModsItemsInOrderAndTheEggsAndTestSwordInVanillaTabs() {
		// One text block split on whitespace; assertEquals on lists compares element by element,
		// so order matters as well as membership.
		assertEquals(List.of("""
				u_pironarmor_helmet u_pironarmor_chestplate u_pironarmor_leggings u_pironarmor_boots
				iron_upgradesmithingtemplate upgrade_totemof_undying ironshield up_iron_sword upironpickaxe up_iron_axe
				up_iron_shovel reforcedironingot reforced_iron_nugget reforced_ironblock enchanted_iron_apple iron_apple
				ironcarrot ironbread iron_cooked_beef upgrade_2armor_helmet upgrade_2armor_chestplate upgrade_2armor_leggings
				upgrade_2armor_boots secondarmorupgradetemplate secondupgradetotemof_undying upgradeironshield upsword
				uppickaxe upaxe up_shovel upgradegold_helmet upgradegold_chestplate upgradegold_leggings upgradegold_boots
				upgradegoldtemplate imbuedgoldeningot upgradegoldenshield upgradegoldensword upgradegoldenpickaxe
				upgradegoldenaxe upgradegoldenshovel maxupgradegolden_helmet maxupgradegolden_chestplate
				maxupgradegolden_leggings maxupgradegolden_boots maxupgradegoldentemplate super_imbuedgoldeningot
				maxupgradegoldenshield maxupgradegoldensword maxupgradegoldenpickaxe maxupgradegoldenaxe
				maxupgradegoldenshovel upgrade_diamond_helmet upgrade_diamond_chestplate upgrade_diamond_leggings
				upgrade_diamond_boots diamond_upgrade_template diamondtotemof_undying upgradediamondshield
				upgradediamond_sword_2 upgradediamond_pickaxe_2 upgradediamond_axe upgradediamond_shovel
				enchanteddiamondapple diamondapple diamond_carrot diamond_bread diamondcoockedbeef diamondcockie
				diamondplus_helmet diamondplus_chestplate diamondplus_leggings diamondplus_boots
				resonance_core_upgradetemplate max_upgradediamondtotemof_undying maxupgradediamondshield upgradediamond_sword
				upgradediamond_pickaxe max_upgradediamond_axe max_upgradediamond_shovel
				resonanceamethystwitherskeletonskullblock amethystwither_skeletonskull amethyst_skeletonskull
				amethyst_core_deepslate resonancecorestar amethyst_resonance resonancestarfragment resonance_star
				emeraldtotem_of_undying emerald_bread emerald_apple emerald_carrot enchanted_emerald_apple emerald_cookedbeef
				imbued_bright_melon imbued_melonblock nether_star_totemof_undying
				""".trim().split("\\s+")), tab(new ResourceLocation(MODID, "extraordinary_armors")));
		// Of the six spawn eggs in REGISTRY, only these three are expected in this vanilla tab, in
		// this order.
		assertEquals(List.of("amethyts_skeleton_spawn_egg", "amethyst_wither_skeleton_spawn_egg", "amethyst_encarnation_spawn_egg"),
				tab(CreativeModeTabs.f_256731_.m_135782_()));
		// A bare path in ResourceLocation falls in the minecraft namespace, so this names a
		// vanilla tab.
		assertEquals(List.of("test_sword"), tab(new ResourceLocation("tools_and_utilities")));
	}

	@Test
	void eatingAnEnhancedFoodFeedsAndAppliesItsProcedure() {
		ServerPlayer p = host.newPlayer();
		// A stack of 2, so eating one must leave exactly 1 behind.
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModItems.EMERALD_CARROT.get(), 2));
		host.finishUsingItem(p, InteractionHand.MAIN_HAND);
		assertEquals(1, p.m_21205_().m_41613_());
		// Food is checked straight after eating, along with two effects whose durations must be
		// 100 and 200.
		assertEquals(20f, p.m_36324_().m_38722_());
		assertEquals(100, p.m_21124_(MobEffects.f_19605_).m_19557_());
		assertEquals(200, p.m_21124_(MobEffects.f_19603_).m_19557_());
	}

	@Test
	void eatingAFoodWithoutProcedureOnlyFeeds() {
		ServerPlayer p = host.newPlayer();
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModItems.EMERALD_BREAD.get()));
		host.finishUsingItem(p, InteractionHand.MAIN_HAND);
		// A single bread, so eating it leaves the hand empty.
		assertTrue(p.m_21205_().m_41619_());
		assertEquals(20f, p.m_36324_().m_38722_());
		// No active effects at all, as bread has no procedure to apply any.
		assertTrue(p.m_21220_().isEmpty());
	}

	@Test
	void heldAndWornUpgradesRaiseTheirHoldersAttributesAndRepairByTheirRules() {
		ServerPlayer p = host.newPlayer();
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()));
		host.equip(p, EquipmentSlot.CHEST, new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITE_CHESTPLATE.get()));
		// One tick lets the held sword and worn chestplate apply their attribute changes before
		// they are read.
		host.tick(1);
		// The player's own 1, the sword's 3 and its tier's 8.5.
		assertEquals(12.5, p.m_21133_(Attributes.f_22281_), 1e-6);
		// These two attributes read 9 and 4 with the chestplate on and 0 once it is taken off, so
		// the chestplate alone supplies them.
		assertEquals(9, p.m_21133_(Attributes.f_22284_));
		assertEquals(4, p.m_21133_(Attributes.f_22285_));
		LivingEntity mob = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), p.m_20182_().m_82520_(2, 0, 0));
		host.server(() -> {
			mob.m_21051_(Attributes.f_22276_).m_22100_(100);
			mob.m_21153_(100);
		});
		// With the sword's hit ability cooling down, the hit is the sword's alone.
		host.server(() -> p.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get(), 100));
		host.attack(p, mob);
		// 100 − 87.5 = 12.5, the attack value read above, so only the plain hit landed and no
		// bonus was added.
		assertEquals(87.5f, mob.m_21223_(), 1e-4);
		// Putting the empty stack in the chest slot removes the chestplate; the next tick drops
		// its attribute changes.
		host.equip(p, EquipmentSlot.CHEST, ItemStack.f_41583_);
		host.tick(1);
		assertEquals(0, p.m_21133_(Attributes.f_22284_));
		assertEquals(0, p.m_21133_(Attributes.f_22285_));
		// Repair: the upgraded golden axe with itself, not with the max golden axe; a set with its vanilla material; the test sword with nothing.
		Item axe = ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get();
		assertTrue(axe.m_6832_(new ItemStack(axe), new ItemStack(axe)));
		assertFalse(axe.m_6832_(new ItemStack(axe), new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get())));
		Item leggings = ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get();
		// The upgraded netherite leggings take the vanilla item passed here as their repair
		// material.
		assertTrue(leggings.m_6832_(new ItemStack(leggings), new ItemStack(Items.f_42418_)));
		Item sword = ArmorsAndItemsPlusModItems.TEST_SWORD.get();
		assertFalse(sword.m_6832_(new ItemStack(sword), new ItemStack(sword)));
	}

	@Test
	void anUpgradedToolInTheInventoryCountsItsCooldownDownEachTick() {
		ServerPlayer p = host.newPlayer();
		host.server(() -> {
			// Slots 3 and 20 of the main inventory list, one in the hotbar and one above it, so
			// the count-down works anywhere in the inventory.
			p.m_150109_().f_35974_.set(3, new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()));
			p.m_150109_().f_35974_.set(20, new ItemStack(ArmorsAndItemsPlusModItems.UPPICKAXE.get()));
		});
		host.tick(3);
		// Each held tool's counter starts at 0 and drops by 1 a tick, so 3 ticks give −3. The
		// sword's counter stays 0, as no such sword is present.
		assertEquals(-3, vars(p).MUGAxeCD);
		assertEquals(-3, vars(p).MUIpickaxeCD);
		assertEquals(0, vars(p).MUGSwordCD);
		// The server's values reach the client twin.
		assertEquals(-3, vars(host.clientPlayer()).MUGAxeCD);
	}

	@Test
	void theDiamondPlusHelmetGivesWaterBreathingOnlyInWater() {
		ServerPlayer p = host.newPlayer();
		host.equip(p, EquipmentSlot.HEAD, new ItemStack(ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get()));
		host.tick(2);
		// Dry ground: two ticks with the helmet on give no effect.
		assertFalse(p.m_21023_(MobEffects.f_19608_));
		BlockPos feet = p.m_20183_();
		host.server(() -> {
			// Water at feet and at the block above, so the player is covered up to the head.
			host.level().m_46597_(feet, Blocks.f_49990_.m_49966_());
			host.level().m_46597_(feet.m_7494_(), Blocks.f_49990_.m_49966_());
		});
		host.tick(1);
		// One tick in water gives the effect with 10 ticks left.
		assertEquals(10, p.m_21124_(MobEffects.f_19608_).m_19557_());
		host.server(() -> {
			host.level().m_46597_(feet, Blocks.f_50016_.m_49966_());
			host.level().m_46597_(feet.m_7494_(), Blocks.f_50016_.m_49966_());
		});
		// 12 ticks outlast the 10-tick effect, so it has run out rather than been renewed.
		host.tick(12);
		assertFalse(p.m_21023_(MobEffects.f_19608_));
	}

	@Test
	void sneakingWithAnAmethystSkullPutsItsCosmeticHelmetOnAnEmptyHead() {
		ServerPlayer p = host.newPlayer();
		// Sneaking is set directly on the player before the skull is used.
		p.m_20260_(true);
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModBlocks.AMETHYST_SKELETONSKULL.get()));
		host.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(ArmorsAndItemsPlusModItems.AMETHYSTSKELETONSKULLHEAD_HELMET.get(), p.m_6844_(EquipmentSlot.HEAD).m_41720_());
		// The text, with its section-sign colour code, must match exactly.
		assertTrue(saw(p.chatMessages, "\u00A7aCosmetic Recived"));
		// With the head full, the wither skull only says so.
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModBlocks.AMETHYSTWITHER_SKELETONSKULL.get()));
		host.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(ArmorsAndItemsPlusModItems.AMETHYSTSKELETONSKULLHEAD_HELMET.get(), p.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertTrue(saw(p.chatMessages, "\u00A7cYou Have Something In Your Head"));
		// Emptying the head lets the same wither-skull use now put its own helmet on.
		host.equip(p, EquipmentSlot.HEAD, ItemStack.f_41583_);
		host.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(ArmorsAndItemsPlusModItems.AMETHYSTWITHERSKELETONSKULLA_HELMET.get(), p.m_6844_(EquipmentSlot.HEAD).m_41720_());
	}

	@Test
	void rightClickingTheMaxDiamondSwordArmsItsAbilityAndCoolsTheMaxDiamondToolsDown() {
		ServerPlayer p = host.newPlayer();
		host.equip(p, EquipmentSlot.MAINHAND, new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()));
		host.useItem(p, InteractionHand.MAIN_HAND);
		// flush lets the capability sync reach the client before its copy is read.
		host.flush();
		assertTrue(vars(p).MUDTHITAbility);
		assertTrue(vars(host.clientPlayer()).MUDTHITAbility);
		for (Item tool : List.of(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get(), ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get(),
				ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get(), ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()))
			assertTrue(p.m_36335_().m_41519_(tool));
		// Exactly one max diamond particle was sent for the click.
		assertEquals(1, host.level().particles.stream().filter(s -> s.type() == ArmorsAndItemsPlusModParticleTypes.MAX_UPGRADE_DIAMOND_PARTICLE.get()).count());
		// While cooling down, a second click does nothing.
		vars(p).MUDTHITAbility = false;
		// The flag was cleared by hand first, so staying false shows the click on cooldown did not
		// arm it again.
		host.useItem(p, InteractionHand.MAIN_HAND);
		assertFalse(vars(p).MUDTHITAbility);
		// The level's whole particle list still holds one entry, so the second click sent nothing
		// of any kind.
		assertEquals(1, host.level().particles.size());
	}
}
