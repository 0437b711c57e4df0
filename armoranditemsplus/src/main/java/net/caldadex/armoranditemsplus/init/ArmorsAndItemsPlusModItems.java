/*
 * Declares every item of the mod as a RegistryObject in one DeferredRegister: armor sets, tools,
 * shields, foods, totems, templates, ingots, block items and spawn eggs. Each field is created
 * when the class loads, but the item is built only when its supplier runs during item
 * registration, and get() on a field before then fails. The tool fields are read by name in the
 * three enchantments' item lists, and the spawn eggs point at entity types from
 * ArmorsAndItemsPlusModEntities. On the client, clientLoad attaches the shield blocking property
 * to the seven shield fields. REGISTRY has effect only once it is attached to the mod event bus.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.block.display.UpgradesmithingtableDisplayItem;
import net.caldadex.armoranditemsplus.item.AmethystskeletonskullheadItem;
import net.caldadex.armoranditemsplus.item.AmethystwitherskeletonskullaItem;
import net.caldadex.armoranditemsplus.item.CopperappleItem;
import net.caldadex.armoranditemsplus.item.CopperbreadItem;
import net.caldadex.armoranditemsplus.item.CoppercarrotItem;
import net.caldadex.armoranditemsplus.item.CoppercoockedbeefItem;
import net.caldadex.armoranditemsplus.item.CoppertotemofundyingItem;
import net.caldadex.armoranditemsplus.item.DiamondBreadItem;
import net.caldadex.armoranditemsplus.item.DiamondCarrotItem;
import net.caldadex.armoranditemsplus.item.DiamondUpgradeTemplateItem;
import net.caldadex.armoranditemsplus.item.DiamondappleItem;
import net.caldadex.armoranditemsplus.item.DiamondcockieItem;
import net.caldadex.armoranditemsplus.item.DiamondcoockedbeefItem;
import net.caldadex.armoranditemsplus.item.DiamondplusItem;
import net.caldadex.armoranditemsplus.item.DiamondtotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.EmeraldAppleItem;
import net.caldadex.armoranditemsplus.item.EmeraldBreadItem;
import net.caldadex.armoranditemsplus.item.EmeraldCarrotItem;
import net.caldadex.armoranditemsplus.item.EmeraldCookedbeefItem;
import net.caldadex.armoranditemsplus.item.EmeraldtotemOfUndyingItem;
import net.caldadex.armoranditemsplus.item.EnchantedEmeraldAppleItem;
import net.caldadex.armoranditemsplus.item.EnchantedIronAppleItem;
import net.caldadex.armoranditemsplus.item.EnchantedNetheriteAppleItem;
import net.caldadex.armoranditemsplus.item.EnchantedcopperappleItem;
import net.caldadex.armoranditemsplus.item.EnchanteddiamondappleItem;
import net.caldadex.armoranditemsplus.item.GoldenbreadItem;
import net.caldadex.armoranditemsplus.item.GoldencoockedbeefItem;
import net.caldadex.armoranditemsplus.item.GrakelCDXItem;
import net.caldadex.armoranditemsplus.item.ImbuedBrightMelonItem;
import net.caldadex.armoranditemsplus.item.ImbuedgoldeningotItem;
import net.caldadex.armoranditemsplus.item.IronAppleItem;
import net.caldadex.armoranditemsplus.item.IronCookedBeefItem;
import net.caldadex.armoranditemsplus.item.IronUpgradesmithingtemplateItem;
import net.caldadex.armoranditemsplus.item.IronbreadItem;
import net.caldadex.armoranditemsplus.item.IroncarrotItem;
import net.caldadex.armoranditemsplus.item.IronshieldItem;
import net.caldadex.armoranditemsplus.item.MaxUpgradediamondAxeItem;
import net.caldadex.armoranditemsplus.item.MaxUpgradediamondShovelItem;
import net.caldadex.armoranditemsplus.item.MaxUpgradediamondtotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.MaxupgradediamondshieldItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenaxeItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenpickaxeItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenshieldItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenshovelItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldenswordItem;
import net.caldadex.armoranditemsplus.item.MaxupgradegoldentemplateItem;
import net.caldadex.armoranditemsplus.item.NetherStarTotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.NetheriteTotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.NetheriteappleItem;
import net.caldadex.armoranditemsplus.item.NetheritebreadItem;
import net.caldadex.armoranditemsplus.item.NetheritecarrotItem;
import net.caldadex.armoranditemsplus.item.NetheritecoockedbeefItem;
import net.caldadex.armoranditemsplus.item.ReforcedIronNuggetItem;
import net.caldadex.armoranditemsplus.item.ReforcedironingotItem;
import net.caldadex.armoranditemsplus.item.ResonanceCoreUpgradetemplateItem;
import net.caldadex.armoranditemsplus.item.ResonanceStarItem;
import net.caldadex.armoranditemsplus.item.ResonanceamethystwitherskeletonskullItem;
import net.caldadex.armoranditemsplus.item.ResonancestarfragmentItem;
import net.caldadex.armoranditemsplus.item.SecondarmorupgradetemplateItem;
import net.caldadex.armoranditemsplus.item.SecondupgradetotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.StarnetheriteingotItem;
import net.caldadex.armoranditemsplus.item.SuperImbuedgoldeningotItem;
import net.caldadex.armoranditemsplus.item.TestSwordItem;
import net.caldadex.armoranditemsplus.item.UPIronAxeItem;
import net.caldadex.armoranditemsplus.item.UPIronShovelItem;
import net.caldadex.armoranditemsplus.item.UPironarmorItem;
import net.caldadex.armoranditemsplus.item.UpIronSwordItem;
import net.caldadex.armoranditemsplus.item.UpShovelItem;
import net.caldadex.armoranditemsplus.item.UpaxeItem;
import net.caldadex.armoranditemsplus.item.Upgrade2armorItem;
import net.caldadex.armoranditemsplus.item.UpgradeDiamondItem;
import net.caldadex.armoranditemsplus.item.UpgradeTotemofUndyingItem;
import net.caldadex.armoranditemsplus.item.UpgradediamondAxeItem;
import net.caldadex.armoranditemsplus.item.UpgradediamondPickaxe2Item;
import net.caldadex.armoranditemsplus.item.UpgradediamondPickaxeItem;
import net.caldadex.armoranditemsplus.item.UpgradediamondShovelItem;
import net.caldadex.armoranditemsplus.item.UpgradediamondSword2Item;
import net.caldadex.armoranditemsplus.item.UpgradediamondSwordItem;
import net.caldadex.armoranditemsplus.item.UpgradediamondshieldItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldenaxeItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldenpickaxeItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldenshieldItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldenshovelItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldenswordItem;
import net.caldadex.armoranditemsplus.item.UpgradegoldtemplateItem;
import net.caldadex.armoranditemsplus.item.UpgradeironshieldItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheriteItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheriteaxeItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheritepickaxeItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheriteshieldItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheriteshovelItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheriteswordItem;
import net.caldadex.armoranditemsplus.item.UpgradenetheritetemplateItem;
import net.caldadex.armoranditemsplus.item.UpironpickaxeItem;
import net.caldadex.armoranditemsplus.item.UppickaxeItem;
import net.caldadex.armoranditemsplus.item.UpswordItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only event subscription is limited to the physical client: clientLoad is never called on a
 * dedicated server. The item fields and REGISTRY below are not gated by this annotation and load
 * on both sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModItems {
	/**
	 * Every name passed to REGISTRY.register becomes the path of an id under this namespace. Ids
	 * are what saved worlds, recipes, loot tables, models and language files refer to, so renaming
	 * an entry orphans all of them even when the spelling looks off. Each name must be unique
	 * here; a second registration under the same name is rejected.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "armors_and_items_plus");
	/**
	 * Each armor piece is its own item with its own id, built from a nested class of the same item
	 * type. Adding or dropping a slot means adding or dropping a whole line here.
	 */
	public static final RegistryObject<Item> U_PIRONARMOR_HELMET = REGISTRY.register("u_pironarmor_helmet", () -> (new UPironarmorItem.Helmet()));
	/**
	 * This line and the two after it repeat the helmet line's pattern: a constant, an id string
	 * and a new instance of the matching nested class. The constant can be renamed in code without
	 * touching saved data, but the id string cannot.
	 */
	public static final RegistryObject<Item> U_PIRONARMOR_CHESTPLATE = REGISTRY.register("u_pironarmor_chestplate", () -> (new UPironarmorItem.Chestplate()));
	public static final RegistryObject<Item> U_PIRONARMOR_LEGGINGS = REGISTRY.register("u_pironarmor_leggings", () -> (new UPironarmorItem.Leggings()));
	public static final RegistryObject<Item> U_PIRONARMOR_BOOTS = REGISTRY.register("u_pironarmor_boots", () -> (new UPironarmorItem.Boots()));
	/**
	 * Foods start here. The suppliers call constructors that take no arguments, so each item's
	 * settings are built inside its own class, not in this file.
	 */
	public static final RegistryObject<Item> ENCHANTED_IRON_APPLE = REGISTRY.register("enchanted_iron_apple", () -> new EnchantedIronAppleItem());
	public static final RegistryObject<Item> IRON_APPLE = REGISTRY.register("iron_apple", () -> new IronAppleItem());
	/**
	 * This sword and the three iron tools below are among the 28 items named in the Equilibrium,
	 * Shockwave Edge and Swift Flow item checks. Those checks call get() on these fields each time
	 * they run, so removing or renaming one of them breaks compilation of all three enchantment
	 * classes.
	 */
	public static final RegistryObject<Item> UP_IRON_SWORD = REGISTRY.register("up_iron_sword", () -> new UpIronSwordItem());
	public static final RegistryObject<Item> IRONCARROT = REGISTRY.register("ironcarrot", () -> new IroncarrotItem());
	public static final RegistryObject<Item> UPIRONPICKAXE = REGISTRY.register("upironpickaxe", () -> new UpironpickaxeItem());
	/**
	 * The shovel and the axe are registered in the reverse of their order in the enchantment
	 * lists. Neither place depends on order, since registration goes by id and the Ingredient
	 * matches any of its stacks.
	 */
	public static final RegistryObject<Item> UP_IRON_SHOVEL = REGISTRY.register("up_iron_shovel", () -> new UPIronShovelItem());
	public static final RegistryObject<Item> UP_IRON_AXE = REGISTRY.register("up_iron_axe", () -> new UPIronAxeItem());
	/**
	 * This is the first of seven upgrade template fields. The others are
	 * SECONDARMORUPGRADETEMPLATE, DIAMOND_UPGRADE_TEMPLATE, RESONANCE_CORE_UPGRADETEMPLATE,
	 * UPGRADEGOLDTEMPLATE, MAXUPGRADEGOLDENTEMPLATE and UPGRADENETHERITETEMPLATE. They are spread
	 * through the file rather than grouped, so search by field name when changing them.
	 */
	public static final RegistryObject<Item> IRON_UPGRADESMITHINGTEMPLATE = REGISTRY.register("iron_upgradesmithingtemplate", () -> new IronUpgradesmithingtemplateItem());
	/**
	 * The ingot and the nugget are plain items registered by id string. The block item that
	 * follows goes through block() instead.
	 */
	public static final RegistryObject<Item> REFORCEDIRONINGOT = REGISTRY.register("reforcedironingot", () -> new ReforcedironingotItem());
	public static final RegistryObject<Item> REFORCED_IRON_NUGGET = REGISTRY.register("reforced_iron_nugget", () -> new ReforcedIronNuggetItem());
	/**
	 * Block items go through block(), which takes the name from the block's own id. The item id
	 * then always matches the block id, and this line needs no separate string to keep in sync.
	 */
	public static final RegistryObject<Item> REFORCED_IRONBLOCK = block(ArmorsAndItemsPlusModBlocks.REFORCED_IRONBLOCK);
	/**
	 * This is the first of eight totem fields: this one plus the emerald, nether star, second
	 * upgrade, diamond, max diamond, copper and netherite ones. Each is its own class, so nothing
	 * in this file ties them together, and code that needs every totem must name each field.
	 */
	public static final RegistryObject<Item> UPGRADE_TOTEMOF_UNDYING = REGISTRY.register("upgrade_totemof_undying", () -> new UpgradeTotemofUndyingItem());
	public static final RegistryObject<Item> EMERALDTOTEM_OF_UNDYING = REGISTRY.register("emeraldtotem_of_undying", () -> new EmeraldtotemOfUndyingItem());
	public static final RegistryObject<Item> NETHER_STAR_TOTEMOF_UNDYING = REGISTRY.register("nether_star_totemof_undying", () -> new NetherStarTotemofUndyingItem());
	/**
	 * This is the second four-piece set. These suppliers have no extra parentheses around new, but
	 * both forms build the same object.
	 */
	public static final RegistryObject<Item> UPGRADE_2ARMOR_HELMET = REGISTRY.register("upgrade_2armor_helmet", () -> new Upgrade2armorItem.Helmet());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_CHESTPLATE = REGISTRY.register("upgrade_2armor_chestplate", () -> new Upgrade2armorItem.Chestplate());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_LEGGINGS = REGISTRY.register("upgrade_2armor_leggings", () -> new Upgrade2armorItem.Leggings());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_BOOTS = REGISTRY.register("upgrade_2armor_boots", () -> new Upgrade2armorItem.Boots());
	/**
	 * The item is registered here. Its blocking property is added separately in clientLoad, which
	 * also refers to this field.
	 */
	public static final RegistryObject<Item> IRONSHIELD = REGISTRY.register("ironshield", () -> new IronshieldItem());
	public static final RegistryObject<Item> SECONDARMORUPGRADETEMPLATE = REGISTRY.register("secondarmorupgradetemplate", () -> new SecondarmorupgradetemplateItem());
	public static final RegistryObject<Item> SECONDUPGRADETOTEMOF_UNDYING = REGISTRY.register("secondupgradetotemof_undying", () -> new SecondupgradetotemofUndyingItem());
	/**
	 * These are more foods, each from its own no-argument class. Emerald foods follow the iron
	 * ones, but the order has no effect on ids.
	 */
	public static final RegistryObject<Item> IRON_COOKED_BEEF = REGISTRY.register("iron_cooked_beef", () -> new IronCookedBeefItem());
	public static final RegistryObject<Item> IRONBREAD = REGISTRY.register("ironbread", () -> new IronbreadItem());
	public static final RegistryObject<Item> EMERALD_BREAD = REGISTRY.register("emerald_bread", () -> new EmeraldBreadItem());
	public static final RegistryObject<Item> EMERALD_APPLE = REGISTRY.register("emerald_apple", () -> new EmeraldAppleItem());
	public static final RegistryObject<Item> EMERALD_CARROT = REGISTRY.register("emerald_carrot", () -> new EmeraldCarrotItem());
	public static final RegistryObject<Item> ENCHANTED_EMERALD_APPLE = REGISTRY.register("enchanted_emerald_apple", () -> new EnchantedEmeraldAppleItem());
	public static final RegistryObject<Item> EMERALD_COOKEDBEEF = REGISTRY.register("emerald_cookedbeef", () -> new EmeraldCookedbeefItem());
	/**
	 * This four-piece set uses the diamondplus_ prefix with the _helmet, _chestplate, _leggings
	 * and _boots suffixes, the same suffix pattern every four-piece set here uses.
	 */
	public static final RegistryObject<Item> DIAMONDPLUS_HELMET = REGISTRY.register("diamondplus_helmet", () -> (new DiamondplusItem.Helmet()));
	public static final RegistryObject<Item> DIAMONDPLUS_CHESTPLATE = REGISTRY.register("diamondplus_chestplate", () -> (new DiamondplusItem.Chestplate()));
	public static final RegistryObject<Item> DIAMONDPLUS_LEGGINGS = REGISTRY.register("diamondplus_leggings", () -> (new DiamondplusItem.Leggings()));
	public static final RegistryObject<Item> DIAMONDPLUS_BOOTS = REGISTRY.register("diamondplus_boots", () -> (new DiamondplusItem.Boots()));
	/**
	 * The four UP tools are declared here in axe, shovel, pickaxe, sword order, while the
	 * enchantment lists name them in sword, pickaxe, axe, shovel order. All four are in those
	 * lists.
	 */
	public static final RegistryObject<Item> UPAXE = REGISTRY.register("upaxe", () -> new UpaxeItem());
	public static final RegistryObject<Item> UP_SHOVEL = REGISTRY.register("up_shovel", () -> new UpShovelItem());
	public static final RegistryObject<Item> UPPICKAXE = REGISTRY.register("uppickaxe", () -> new UppickaxeItem());
	public static final RegistryObject<Item> UPSWORD = REGISTRY.register("upsword", () -> new UpswordItem());
	/**
	 * This is the second shield field, and it is paired with its own line in clientLoad.
	 */
	public static final RegistryObject<Item> UPGRADEIRONSHIELD = REGISTRY.register("upgradeironshield", () -> new UpgradeironshieldItem());
	/**
	 * This sword, UPGRADEDIAMOND_PICKAXE below, and MAX_UPGRADEDIAMOND_AXE and
	 * MAX_UPGRADEDIAMOND_SHOVEL further down form one four-tool group in the enchantment lists.
	 * UPGRADEDIAMOND_SWORD_2, UPGRADEDIAMOND_PICKAXE_2, UPGRADEDIAMOND_AXE and
	 * UPGRADEDIAMOND_SHOVEL form the other group.
	 */
	public static final RegistryObject<Item> UPGRADEDIAMOND_SWORD = REGISTRY.register("upgradediamond_sword", () -> new UpgradediamondSwordItem());
	public static final RegistryObject<Item> UPGRADEDIAMOND_PICKAXE = REGISTRY.register("upgradediamond_pickaxe", () -> new UpgradediamondPickaxeItem());
	/**
	 * ForgeSpawnEggItem receives the entity as a supplier and resolves it later, so the entity
	 * type need not exist when this field is initialised. The two ints are ARGB colours written as
	 * signed values with the top byte 0xFF. For example -6750055 + 16777216 = 10027161 = 0x990099,
	 * and -39169 + 16777216 = 16738047 = 0xFF66FF.
	 */
	public static final RegistryObject<Item> AMETHYTS_SKELETON_SPAWN_EGG = REGISTRY.register("amethyts_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON, -6750055, -39169, new Item.Properties()));
	/**
	 * This is an item built from its own class. The block item declared right after it gets its id
	 * from a block instead.
	 */
	public static final RegistryObject<Item> IMBUED_BRIGHT_MELON = REGISTRY.register("imbued_bright_melon", () -> new ImbuedBrightMelonItem());
	/**
	 * A block item for a block registered elsewhere. If that block's RegistryObject does not exist
	 * or was registered under another register, get() inside the supplier fails during item
	 * registration.
	 */
	public static final RegistryObject<Item> IMBUED_MELONBLOCK = block(ArmorsAndItemsPlusModBlocks.IMBUED_MELONBLOCK);
	/**
	 * This is the diamond food group: apple, enchanted apple, carrot, cooked beef, bread and
	 * DIAMONDCOCKIE, each a separate class built with no arguments.
	 */
	public static final RegistryObject<Item> DIAMONDAPPLE = REGISTRY.register("diamondapple", () -> new DiamondappleItem());
	public static final RegistryObject<Item> ENCHANTEDDIAMONDAPPLE = REGISTRY.register("enchanteddiamondapple", () -> new EnchanteddiamondappleItem());
	public static final RegistryObject<Item> DIAMOND_CARROT = REGISTRY.register("diamond_carrot", () -> new DiamondCarrotItem());
	public static final RegistryObject<Item> DIAMONDCOOCKEDBEEF = REGISTRY.register("diamondcoockedbeef", () -> new DiamondcoockedbeefItem());
	public static final RegistryObject<Item> DIAMOND_BREAD = REGISTRY.register("diamond_bread", () -> new DiamondBreadItem());
	public static final RegistryObject<Item> DIAMONDCOCKIE = REGISTRY.register("diamondcockie", () -> new DiamondcockieItem());
	/**
	 * This is one of the eight totem fields. The diamond tier has a second totem in
	 * MAX_UPGRADEDIAMONDTOTEMOF_UNDYING.
	 */
	public static final RegistryObject<Item> DIAMONDTOTEMOF_UNDYING = REGISTRY.register("diamondtotemof_undying", () -> new DiamondtotemofUndyingItem());
	/**
	 * Same colour encoding as the other spawn eggs: each negative int is an opaque 0xFFRRGGBB
	 * value stored in a signed int.
	 */
	public static final RegistryObject<Item> AMETHYST_WITHER_SKELETON_SPAWN_EGG = REGISTRY.register("amethyst_wither_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON, -13434829, -10092442, new Item.Properties()));
	/**
	 * This egg is tied to the AMETHYST_ENCARNATION type, which
	 * ArmorsAndItemsPlusModEntityRenderers draws with AmethystWitherSkeletonBossRenderer. Its
	 * second colour is the same int as the first colour of AMETHYTS_SKELETON_SPAWN_EGG.
	 */
	public static final RegistryObject<Item> AMETHYST_ENCARNATION_SPAWN_EGG = REGISTRY.register("amethyst_encarnation_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION, -10092289, -6750055, new Item.Properties()));
	/**
	 * This is another four-piece set, with ids under the upgrade_diamond_ prefix. None of the
	 * armor fields appear in the enchantment lists; only the tools do.
	 */
	public static final RegistryObject<Item> UPGRADE_DIAMOND_HELMET = REGISTRY.register("upgrade_diamond_helmet", () -> (new UpgradeDiamondItem.Helmet()));
	public static final RegistryObject<Item> UPGRADE_DIAMOND_CHESTPLATE = REGISTRY.register("upgrade_diamond_chestplate", () -> (new UpgradeDiamondItem.Chestplate()));
	public static final RegistryObject<Item> UPGRADE_DIAMOND_LEGGINGS = REGISTRY.register("upgrade_diamond_leggings", () -> (new UpgradeDiamondItem.Leggings()));
	public static final RegistryObject<Item> UPGRADE_DIAMOND_BOOTS = REGISTRY.register("upgrade_diamond_boots", () -> (new UpgradeDiamondItem.Boots()));
	/**
	 * These four are the second diamond tool group in the enchantment lists, so renaming any of
	 * them also means editing all three enchantment classes.
	 */
	public static final RegistryObject<Item> UPGRADEDIAMOND_SWORD_2 = REGISTRY.register("upgradediamond_sword_2", () -> new UpgradediamondSword2Item());
	public static final RegistryObject<Item> UPGRADEDIAMOND_PICKAXE_2 = REGISTRY.register("upgradediamond_pickaxe_2", () -> new UpgradediamondPickaxe2Item());
	public static final RegistryObject<Item> UPGRADEDIAMOND_AXE = REGISTRY.register("upgradediamond_axe", () -> new UpgradediamondAxeItem());
	public static final RegistryObject<Item> UPGRADEDIAMOND_SHOVEL = REGISTRY.register("upgradediamond_shovel", () -> new UpgradediamondShovelItem());
	public static final RegistryObject<Item> MAX_UPGRADEDIAMOND_AXE = REGISTRY.register("max_upgradediamond_axe", () -> new MaxUpgradediamondAxeItem());
	public static final RegistryObject<Item> MAX_UPGRADEDIAMOND_SHOVEL = REGISTRY.register("max_upgradediamond_shovel", () -> new MaxUpgradediamondShovelItem());
	/**
	 * The block items start here, and each goes through block(). Each line reads the matching
	 * field of ArmorsAndItemsPlusModBlocks, so a block removed there must also be removed here, or
	 * this class stops compiling.
	 */
	public static final RegistryObject<Item> AMETHYST_CORE_DEEPSLATE = block(ArmorsAndItemsPlusModBlocks.AMETHYST_CORE_DEEPSLATE);
	/**
	 * The fragment and the star are plain items. RESONANCECORESTAR two lines down is a block item
	 * whose id comes from its block.
	 */
	public static final RegistryObject<Item> RESONANCESTARFRAGMENT = REGISTRY.register("resonancestarfragment", () -> new ResonancestarfragmentItem());
	public static final RegistryObject<Item> RESONANCE_STAR = REGISTRY.register("resonance_star", () -> new ResonanceStarItem());
	public static final RegistryObject<Item> RESONANCECORESTAR = block(ArmorsAndItemsPlusModBlocks.RESONANCECORESTAR);
	public static final RegistryObject<Item> AMETHYST_RESONANCE = block(ArmorsAndItemsPlusModBlocks.AMETHYST_RESONANCE);
	public static final RegistryObject<Item> RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK = block(ArmorsAndItemsPlusModBlocks.RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK);
	public static final RegistryObject<Item> AMETHYSTWITHER_SKELETONSKULL = block(ArmorsAndItemsPlusModBlocks.AMETHYSTWITHER_SKELETONSKULL);
	public static final RegistryObject<Item> AMETHYST_SKELETONSKULL = block(ArmorsAndItemsPlusModBlocks.AMETHYST_SKELETONSKULL);
	/**
	 * The two diamond shields are declared three lines apart, and both have lines in clientLoad.
	 */
	public static final RegistryObject<Item> MAXUPGRADEDIAMONDSHIELD = REGISTRY.register("maxupgradediamondshield", () -> new MaxupgradediamondshieldItem());
	/**
	 * This template and the one below belong to the seven template fields scattered through the
	 * file.
	 */
	public static final RegistryObject<Item> RESONANCE_CORE_UPGRADETEMPLATE = REGISTRY.register("resonance_core_upgradetemplate", () -> new ResonanceCoreUpgradetemplateItem());
	public static final RegistryObject<Item> DIAMOND_UPGRADE_TEMPLATE = REGISTRY.register("diamond_upgrade_template", () -> new DiamondUpgradeTemplateItem());
	public static final RegistryObject<Item> UPGRADEDIAMONDSHIELD = REGISTRY.register("upgradediamondshield", () -> new UpgradediamondshieldItem());
	/**
	 * These sets have only a Helmet variant, so each registers a single item rather than four.
	 */
	public static final RegistryObject<Item> RESONANCEAMETHYSTWITHERSKELETONSKULL_HELMET = REGISTRY.register("resonanceamethystwitherskeletonskull_helmet", () -> new ResonanceamethystwitherskeletonskullItem.Helmet());
	public static final RegistryObject<Item> AMETHYSTWITHERSKELETONSKULLA_HELMET = REGISTRY.register("amethystwitherskeletonskulla_helmet", () -> new AmethystwitherskeletonskullaItem.Helmet());
	public static final RegistryObject<Item> AMETHYSTSKELETONSKULLHEAD_HELMET = REGISTRY.register("amethystskeletonskullhead_helmet", () -> new AmethystskeletonskullheadItem.Helmet());
	/**
	 * This is the eighth field built from a totem class. It sits between the helmets and the max
	 * golden set and is not grouped with the other totems.
	 */
	public static final RegistryObject<Item> MAX_UPGRADEDIAMONDTOTEMOF_UNDYING = REGISTRY.register("max_upgradediamondtotemof_undying", () -> new MaxUpgradediamondtotemofUndyingItem());
	/**
	 * This is the max golden gear: four armor pieces followed by four tools. The four tools are in
	 * the enchantment lists, and the armor is not.
	 */
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_HELMET = REGISTRY.register("maxupgradegolden_helmet", () -> (new MaxupgradegoldenItem.Helmet()));
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_CHESTPLATE = REGISTRY.register("maxupgradegolden_chestplate", () -> (new MaxupgradegoldenItem.Chestplate()));
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_LEGGINGS = REGISTRY.register("maxupgradegolden_leggings", () -> (new MaxupgradegoldenItem.Leggings()));
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_BOOTS = REGISTRY.register("maxupgradegolden_boots", () -> (new MaxupgradegoldenItem.Boots()));
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSWORD = REGISTRY.register("maxupgradegoldensword", () -> new MaxupgradegoldenswordItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENPICKAXE = REGISTRY.register("maxupgradegoldenpickaxe", () -> new MaxupgradegoldenpickaxeItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENAXE = REGISTRY.register("maxupgradegoldenaxe", () -> new MaxupgradegoldenaxeItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSHOVEL = REGISTRY.register("maxupgradegoldenshovel", () -> new MaxupgradegoldenshovelItem());
	/**
	 * The armor ids use the upgradegold_ prefix, while the tool and shield ids below use
	 * upgradegolden. Both spellings are ids and must stay as written.
	 */
	public static final RegistryObject<Item> UPGRADEGOLD_HELMET = REGISTRY.register("upgradegold_helmet", () -> (new UpgradegoldItem.Helmet()));
	public static final RegistryObject<Item> UPGRADEGOLD_CHESTPLATE = REGISTRY.register("upgradegold_chestplate", () -> (new UpgradegoldItem.Chestplate()));
	public static final RegistryObject<Item> UPGRADEGOLD_LEGGINGS = REGISTRY.register("upgradegold_leggings", () -> (new UpgradegoldItem.Leggings()));
	public static final RegistryObject<Item> UPGRADEGOLD_BOOTS = REGISTRY.register("upgradegold_boots", () -> (new UpgradegoldItem.Boots()));
	public static final RegistryObject<Item> UPGRADEGOLDENSWORD = REGISTRY.register("upgradegoldensword", () -> new UpgradegoldenswordItem());
	public static final RegistryObject<Item> UPGRADEGOLDENPICKAXE = REGISTRY.register("upgradegoldenpickaxe", () -> new UpgradegoldenpickaxeItem());
	public static final RegistryObject<Item> UPGRADEGOLDENAXE = REGISTRY.register("upgradegoldenaxe", () -> new UpgradegoldenaxeItem());
	public static final RegistryObject<Item> UPGRADEGOLDENSHOVEL = REGISTRY.register("upgradegoldenshovel", () -> new UpgradegoldenshovelItem());
	/**
	 * These are the two golden shields. Each has its own blocking line in clientLoad.
	 */
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSHIELD = REGISTRY.register("maxupgradegoldenshield", () -> new MaxupgradegoldenshieldItem());
	public static final RegistryObject<Item> UPGRADEGOLDENSHIELD = REGISTRY.register("upgradegoldenshield", () -> new UpgradegoldenshieldItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENTEMPLATE = REGISTRY.register("maxupgradegoldentemplate", () -> new MaxupgradegoldentemplateItem());
	/**
	 * These are two ingot items and one template, each a plain class with no arguments.
	 */
	public static final RegistryObject<Item> SUPER_IMBUEDGOLDENINGOT = REGISTRY.register("super_imbuedgoldeningot", () -> new SuperImbuedgoldeningotItem());
	public static final RegistryObject<Item> IMBUEDGOLDENINGOT = REGISTRY.register("imbuedgoldeningot", () -> new ImbuedgoldeningotItem());
	public static final RegistryObject<Item> UPGRADEGOLDTEMPLATE = REGISTRY.register("upgradegoldtemplate", () -> new UpgradegoldtemplateItem());
	/**
	 * Spawn eggs for entities from ArmorsAndItemsPlusModEntities. The egg resolves its entity
	 * lazily, so the order between the item and entity registers does not matter here.
	 */
	public static final RegistryObject<Item> UPGRADE_IRON_GOLEM_SPAWN_EGG = REGISTRY.register("upgrade_iron_golem_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM, -7763575, -8636123, new Item.Properties()));
	/**
	 * This is the egg for the type that MaxUpgradeIronGolemRenderer draws. Like every egg in this
	 * file, it passes a new Item.Properties with nothing set.
	 */
	public static final RegistryObject<Item> MAX_UPGRADE_IRON_GOLEM_SPAWN_EGG = REGISTRY.register("max_upgrade_iron_golem_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM, -9408400, -12516096, new Item.Properties()));
	/**
	 * This block item's id comes from the MAXREFORCEDIRONBLOCK block's id, the same way as the
	 * other block() lines.
	 */
	public static final RegistryObject<Item> MAXREFORCEDIRONBLOCK = block(ArmorsAndItemsPlusModBlocks.MAXREFORCEDIRONBLOCK);
	/**
	 * This is the netherite four-piece set, whose ids share the upgradenetherite_ prefix.
	 */
	public static final RegistryObject<Item> UPGRADENETHERITE_HELMET = REGISTRY.register("upgradenetherite_helmet", () -> (new UpgradenetheriteItem.Helmet()));
	public static final RegistryObject<Item> UPGRADENETHERITE_CHESTPLATE = REGISTRY.register("upgradenetherite_chestplate", () -> (new UpgradenetheriteItem.Chestplate()));
	public static final RegistryObject<Item> UPGRADENETHERITE_LEGGINGS = REGISTRY.register("upgradenetherite_leggings", () -> (new UpgradenetheriteItem.Leggings()));
	public static final RegistryObject<Item> UPGRADENETHERITE_BOOTS = REGISTRY.register("upgradenetherite_boots", () -> (new UpgradenetheriteItem.Boots()));
	/**
	 * These four netherite tools close the 28-item list in each enchantment class.
	 */
	public static final RegistryObject<Item> UPGRADENETHERITESWORD = REGISTRY.register("upgradenetheritesword", () -> new UpgradenetheriteswordItem());
	public static final RegistryObject<Item> UPGRADENETHERITEPICKAXE = REGISTRY.register("upgradenetheritepickaxe", () -> new UpgradenetheritepickaxeItem());
	public static final RegistryObject<Item> UPGRADENETHERITEAXE = REGISTRY.register("upgradenetheriteaxe", () -> new UpgradenetheriteaxeItem());
	public static final RegistryObject<Item> UPGRADENETHERITESHOVEL = REGISTRY.register("upgradenetheriteshovel", () -> new UpgradenetheriteshovelItem());
	/**
	 * This is the seventh and last shield field, and it is the last entry in clientLoad.
	 */
	public static final RegistryObject<Item> UPGRADENETHERITESHIELD = REGISTRY.register("upgradenetheriteshield", () -> new UpgradenetheriteshieldItem());
	/**
	 * Unlike block(), this block item is built as UpgradesmithingtableDisplayItem rather than a
	 * plain BlockItem. It still takes its name from the block's id through m_135815_, so item and
	 * block keep the same id. ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get() runs only
	 * inside the supplier, after blocks are registered.
	 */
	public static final RegistryObject<Item> UPGRADESMITHINGTABLE = REGISTRY.register(ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.getId().m_135815_(),
			() -> new UpgradesmithingtableDisplayItem(ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get(), new Item.Properties()));
	/**
	 * These are the netherite ingot and template. The template is one of the seven template
	 * fields.
	 */
	public static final RegistryObject<Item> STARNETHERITEINGOT = REGISTRY.register("starnetheriteingot", () -> new StarnetheriteingotItem());
	public static final RegistryObject<Item> UPGRADENETHERITETEMPLATE = REGISTRY.register("upgradenetheritetemplate", () -> new UpgradenetheritetemplateItem());
	/**
	 * This is the copper group: a totem and five foods, each from a class with no arguments.
	 */
	public static final RegistryObject<Item> COPPERTOTEMOFUNDYING = REGISTRY.register("coppertotemofundying", () -> new CoppertotemofundyingItem());
	public static final RegistryObject<Item> COPPERAPPLE = REGISTRY.register("copperapple", () -> new CopperappleItem());
	public static final RegistryObject<Item> ENCHANTEDCOPPERAPPLE = REGISTRY.register("enchantedcopperapple", () -> new EnchantedcopperappleItem());
	public static final RegistryObject<Item> COPPERBREAD = REGISTRY.register("copperbread", () -> new CopperbreadItem());
	public static final RegistryObject<Item> COPPERCOOCKEDBEEF = REGISTRY.register("coppercoockedbeef", () -> new CoppercoockedbeefItem());
	public static final RegistryObject<Item> COPPERCARROT = REGISTRY.register("coppercarrot", () -> new CoppercarrotItem());
	/**
	 * These are golden foods. They are declared apart from the golden gear above, which has no
	 * effect on registration.
	 */
	public static final RegistryObject<Item> GOLDENBREAD = REGISTRY.register("goldenbread", () -> new GoldenbreadItem());
	public static final RegistryObject<Item> GOLDENCOOCKEDBEEF = REGISTRY.register("goldencoockedbeef", () -> new GoldencoockedbeefItem());
	/**
	 * This item is registered from its own class with no arguments, like the other plain items.
	 */
	public static final RegistryObject<Item> GRAKEL_CDX = REGISTRY.register("grakel_cdx", () -> new GrakelCDXItem());
	/**
	 * This is the netherite food group and totem. The totem is the last of the eight totem fields.
	 */
	public static final RegistryObject<Item> NETHERITECOOCKEDBEEF = REGISTRY.register("netheritecoockedbeef", () -> new NetheritecoockedbeefItem());
	public static final RegistryObject<Item> NETHERITEAPPLE = REGISTRY.register("netheriteapple", () -> new NetheriteappleItem());
	public static final RegistryObject<Item> ENCHANTED_NETHERITE_APPLE = REGISTRY.register("enchanted_netherite_apple", () -> new EnchantedNetheriteAppleItem());
	public static final RegistryObject<Item> NETHERITEBREAD = REGISTRY.register("netheritebread", () -> new NetheritebreadItem());
	public static final RegistryObject<Item> NETHERITE_TOTEMOF_UNDYING = REGISTRY.register("netherite_totemof_undying", () -> new NetheriteTotemofUndyingItem());
	public static final RegistryObject<Item> NETHERITECARROT = REGISTRY.register("netheritecarrot", () -> new NetheritecarrotItem());
	/**
	 * -1 has all 32 bits set, so both colours of this egg are opaque 0xFFFFFF.
	 */
	public static final RegistryObject<Item> AMETHYST_PRESSENCE_SPAWN_EGG = REGISTRY.register("amethyst_pressence_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE, -1, -1, new Item.Properties()));

	/**
	 * This sword is not among the tools the three enchantments accept, so their item checks refuse
	 * it.
	 */
	public static final RegistryObject<Item> TEST_SWORD = REGISTRY.register("test_sword", () -> new TestSwordItem());

	/**
	 * Registers a plain BlockItem named after the block's id. block.get() must stay inside the
	 * supplier: Forge fills the block registry before the item registry, so the block exists when
	 * the supplier runs. An eager call here would run at class load, before any block exists. Each
	 * call creates a fresh Item.Properties, so block items share no settings.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is read at once, when the field is initialised. That works because a
		// RegistryObject holds its id before the block exists; only get() has to wait. REGISTRY
		// registers the name under its own namespace, so an item built from a block in another
		// namespace would still get this mod's namespace.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once on the client after registration has finished, so every RegistryObject used below
	 * is already filled and get() returns the registered item.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run off the main thread, in parallel with other mods.
		// enqueueWork defers the ItemProperties.register calls to the main thread, because the
		// property table they write to is not meant for concurrent writes.
		event.enqueueWork(() -> {
			// Gives this shield a "blocking" property by reusing the predicate that m_117829_
			// returns for Items.f_42740_ under the same name, so it reports blocking the same way
			// that item does. Model overrides keyed on "blocking" only take effect for items
			// listed in this block. A shield added above but not registered here never switches to
			// its blocking model. If m_117829_ finds no predicate under that name, the value
			// passed on is whatever it returns, and the property gives no blocking state.
			ItemProperties.register(IRONSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Same "blocking" predicate as above, attached to the upgraded iron shield.
			ItemProperties.register(UPGRADEIRONSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Shield items are registered one by one; there is no loop over a list, so each new
			// shield needs its own line here.
			ItemProperties.register(MAXUPGRADEDIAMONDSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Each call keys the property by the item returned from get(). The ResourceLocation in
			// the middle names the property that model overrides check, and the one inside the
			// lookup names which property of the vanilla item is copied.
			ItemProperties.register(UPGRADEDIAMONDSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// The max and plain golden shields are separate items with separate models, so each
			// needs its own line.
			ItemProperties.register(MAXUPGRADEGOLDENSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// The order of these lines has no effect, since each call writes the entry for a
			// different item.
			ItemProperties.register(UPGRADEGOLDENSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Keep this list in step with every shield item registered in REGISTRY.
			ItemProperties.register(UPGRADENETHERITESHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
