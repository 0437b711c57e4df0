package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.item.AmethystskeletonskullheadItem;
import net.caldadex.armoranditemsplus.item.AmethystwitherskeletonskullaItem;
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
import net.caldadex.armoranditemsplus.item.EnchanteddiamondappleItem;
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
import net.caldadex.armoranditemsplus.item.ReforcedIronNuggetItem;
import net.caldadex.armoranditemsplus.item.ReforcedironingotItem;
import net.caldadex.armoranditemsplus.item.ResonanceCoreUpgradetemplateItem;
import net.caldadex.armoranditemsplus.item.ResonanceStarItem;
import net.caldadex.armoranditemsplus.item.ResonanceamethystwitherskeletonskullItem;
import net.caldadex.armoranditemsplus.item.ResonancestarfragmentItem;
import net.caldadex.armoranditemsplus.item.SecondarmorupgradetemplateItem;
import net.caldadex.armoranditemsplus.item.SecondupgradetotemofUndyingItem;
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
 * Subscribed on the mod bus and only on the client, so clientLoad never runs on a dedicated
 * server. The static item fields still load on both sides whenever this class is first touched.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorsAndItemsPlusModItems {
	/**
	 * This field must stay first. Every field below calls REGISTRY.register in its initializer,
	 * and static initializers run in declaration order, so a field placed above this one would see
	 * REGISTRY as null. The namespace string is joined with each name below to form ids such as
	 * "armors_and_items_plus:iron_apple". These ids are what saved worlds, recipes and asset files
	 * refer to, so renaming an entry orphans every existing use of it. Names must be lowercase and
	 * unique within this register. No item exists until REGISTRY itself is registered on the mod
	 * event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "armors_and_items_plus");
	/**
	 * Each entry passes a supplier rather than an item. The item is built during the item registry
	 * event, not when this class loads. Calling get() on any of these fields before that event
	 * throws.
	 */
	public static final RegistryObject<Item> U_PIRONARMOR_HELMET = REGISTRY.register("u_pironarmor_helmet", () -> new UPironarmorItem.Helmet());
	public static final RegistryObject<Item> U_PIRONARMOR_CHESTPLATE = REGISTRY.register("u_pironarmor_chestplate", () -> new UPironarmorItem.Chestplate());
	public static final RegistryObject<Item> U_PIRONARMOR_LEGGINGS = REGISTRY.register("u_pironarmor_leggings", () -> new UPironarmorItem.Leggings());
	public static final RegistryObject<Item> U_PIRONARMOR_BOOTS = REGISTRY.register("u_pironarmor_boots", () -> new UPironarmorItem.Boots());
	public static final RegistryObject<Item> ENCHANTED_IRON_APPLE = REGISTRY.register("enchanted_iron_apple", () -> new EnchantedIronAppleItem());
	public static final RegistryObject<Item> IRON_APPLE = REGISTRY.register("iron_apple", () -> new IronAppleItem());
	public static final RegistryObject<Item> UP_IRON_SWORD = REGISTRY.register("up_iron_sword", () -> new UpIronSwordItem());
	public static final RegistryObject<Item> IRONCARROT = REGISTRY.register("ironcarrot", () -> new IroncarrotItem());
	public static final RegistryObject<Item> UPIRONPICKAXE = REGISTRY.register("upironpickaxe", () -> new UpironpickaxeItem());
	public static final RegistryObject<Item> UP_IRON_SHOVEL = REGISTRY.register("up_iron_shovel", () -> new UPIronShovelItem());
	public static final RegistryObject<Item> UP_IRON_AXE = REGISTRY.register("up_iron_axe", () -> new UPIronAxeItem());
	public static final RegistryObject<Item> IRON_UPGRADESMITHINGTEMPLATE = REGISTRY.register("iron_upgradesmithingtemplate", () -> new IronUpgradesmithingtemplateItem());
	public static final RegistryObject<Item> REFORCEDIRONINGOT = REGISTRY.register("reforcedironingot", () -> new ReforcedironingotItem());
	public static final RegistryObject<Item> REFORCED_IRON_NUGGET = REGISTRY.register("reforced_iron_nugget", () -> new ReforcedIronNuggetItem());
	/**
	 * Block items go through block() so they take their name from the block's own id. This keeps
	 * the block and the item that places it under matching ids.
	 */
	public static final RegistryObject<Item> REFORCED_IRONBLOCK = block(ArmorsAndItemsPlusModBlocks.REFORCED_IRONBLOCK);
	public static final RegistryObject<Item> UPGRADE_TOTEMOF_UNDYING = REGISTRY.register("upgrade_totemof_undying", () -> new UpgradeTotemofUndyingItem());
	public static final RegistryObject<Item> EMERALDTOTEM_OF_UNDYING = REGISTRY.register("emeraldtotem_of_undying", () -> new EmeraldtotemOfUndyingItem());
	public static final RegistryObject<Item> NETHER_STAR_TOTEMOF_UNDYING = REGISTRY.register("nether_star_totemof_undying", () -> new NetherStarTotemofUndyingItem());
	/**
	 * Armor sets register one entry per slot, each built from its own nested type, so a set always
	 * spans four fields with four distinct names.
	 */
	public static final RegistryObject<Item> UPGRADE_2ARMOR_HELMET = REGISTRY.register("upgrade_2armor_helmet", () -> new Upgrade2armorItem.Helmet());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_CHESTPLATE = REGISTRY.register("upgrade_2armor_chestplate", () -> new Upgrade2armorItem.Chestplate());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_LEGGINGS = REGISTRY.register("upgrade_2armor_leggings", () -> new Upgrade2armorItem.Leggings());
	public static final RegistryObject<Item> UPGRADE_2ARMOR_BOOTS = REGISTRY.register("upgrade_2armor_boots", () -> new Upgrade2armorItem.Boots());
	public static final RegistryObject<Item> IRONSHIELD = REGISTRY.register("ironshield", () -> new IronshieldItem());
	public static final RegistryObject<Item> SECONDARMORUPGRADETEMPLATE = REGISTRY.register("secondarmorupgradetemplate", () -> new SecondarmorupgradetemplateItem());
	public static final RegistryObject<Item> SECONDUPGRADETOTEMOF_UNDYING = REGISTRY.register("secondupgradetotemof_undying", () -> new SecondupgradetotemofUndyingItem());
	public static final RegistryObject<Item> IRON_COOKED_BEEF = REGISTRY.register("iron_cooked_beef", () -> new IronCookedBeefItem());
	public static final RegistryObject<Item> IRONBREAD = REGISTRY.register("ironbread", () -> new IronbreadItem());
	public static final RegistryObject<Item> EMERALD_BREAD = REGISTRY.register("emerald_bread", () -> new EmeraldBreadItem());
	public static final RegistryObject<Item> EMERALD_APPLE = REGISTRY.register("emerald_apple", () -> new EmeraldAppleItem());
	public static final RegistryObject<Item> EMERALD_CARROT = REGISTRY.register("emerald_carrot", () -> new EmeraldCarrotItem());
	public static final RegistryObject<Item> ENCHANTED_EMERALD_APPLE = REGISTRY.register("enchanted_emerald_apple", () -> new EnchantedEmeraldAppleItem());
	public static final RegistryObject<Item> EMERALD_COOKEDBEEF = REGISTRY.register("emerald_cookedbeef", () -> new EmeraldCookedbeefItem());
	public static final RegistryObject<Item> DIAMONDPLUS_HELMET = REGISTRY.register("diamondplus_helmet", () -> new DiamondplusItem.Helmet());
	public static final RegistryObject<Item> DIAMONDPLUS_CHESTPLATE = REGISTRY.register("diamondplus_chestplate", () -> new DiamondplusItem.Chestplate());
	public static final RegistryObject<Item> DIAMONDPLUS_LEGGINGS = REGISTRY.register("diamondplus_leggings", () -> new DiamondplusItem.Leggings());
	public static final RegistryObject<Item> DIAMONDPLUS_BOOTS = REGISTRY.register("diamondplus_boots", () -> new DiamondplusItem.Boots());
	public static final RegistryObject<Item> UPAXE = REGISTRY.register("upaxe", () -> new UpaxeItem());
	public static final RegistryObject<Item> UP_SHOVEL = REGISTRY.register("up_shovel", () -> new UpShovelItem());
	public static final RegistryObject<Item> UPPICKAXE = REGISTRY.register("uppickaxe", () -> new UppickaxeItem());
	public static final RegistryObject<Item> UPSWORD = REGISTRY.register("upsword", () -> new UpswordItem());
	public static final RegistryObject<Item> UPGRADEIRONSHIELD = REGISTRY.register("upgradeironshield", () -> new UpgradeironshieldItem());
	public static final RegistryObject<Item> UPGRADEDIAMOND_SWORD = REGISTRY.register("upgradediamond_sword", () -> new UpgradediamondSwordItem());
	public static final RegistryObject<Item> UPGRADEDIAMOND_PICKAXE = REGISTRY.register("upgradediamond_pickaxe", () -> new UpgradediamondPickaxeItem());
	/**
	 * The entity's RegistryObject itself is handed over, not its get() result. The entity type is
	 * not looked up until later, which lets this item be built whether or not entities have
	 * registered yet. The two ints are the egg's colour arguments as ForgeSpawnEggItem takes them.
	 */
	public static final RegistryObject<Item> AMETHYTS_SKELETON_SPAWN_EGG = REGISTRY.register("amethyts_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON, -6750055, -39169, new Item.Properties()));
	public static final RegistryObject<Item> IMBUED_BRIGHT_MELON = REGISTRY.register("imbued_bright_melon", () -> new ImbuedBrightMelonItem());
	public static final RegistryObject<Item> IMBUED_MELONBLOCK = block(ArmorsAndItemsPlusModBlocks.IMBUED_MELONBLOCK);
	public static final RegistryObject<Item> DIAMONDAPPLE = REGISTRY.register("diamondapple", () -> new DiamondappleItem());
	public static final RegistryObject<Item> ENCHANTEDDIAMONDAPPLE = REGISTRY.register("enchanteddiamondapple", () -> new EnchanteddiamondappleItem());
	public static final RegistryObject<Item> DIAMOND_CARROT = REGISTRY.register("diamond_carrot", () -> new DiamondCarrotItem());
	public static final RegistryObject<Item> DIAMONDCOOCKEDBEEF = REGISTRY.register("diamondcoockedbeef", () -> new DiamondcoockedbeefItem());
	public static final RegistryObject<Item> DIAMOND_BREAD = REGISTRY.register("diamond_bread", () -> new DiamondBreadItem());
	public static final RegistryObject<Item> DIAMONDCOCKIE = REGISTRY.register("diamondcockie", () -> new DiamondcockieItem());
	public static final RegistryObject<Item> DIAMONDTOTEMOF_UNDYING = REGISTRY.register("diamondtotemof_undying", () -> new DiamondtotemofUndyingItem());
	/**
	 * Same pattern as the egg above. Each egg refers to a different entity field, and a wrong
	 * reference here gives an egg that spawns the wrong mob.
	 */
	public static final RegistryObject<Item> AMETHYST_WITHER_SKELETON_SPAWN_EGG = REGISTRY.register("amethyst_wither_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON, -13434829, -10092442, new Item.Properties()));
	public static final RegistryObject<Item> AMETHYST_PRESENCE_SPAWN_EGG = REGISTRY.register("amethyst_presence_spawn_egg", () -> new ForgeSpawnEggItem(ArmorsAndItemsPlusModEntities.AMETHYST_PRESENCE, -10092289, -6750055, new Item.Properties()));
	public static final RegistryObject<Item> UPGRADE_DIAMOND_HELMET = REGISTRY.register("upgrade_diamond_helmet", () -> new UpgradeDiamondItem.Helmet());
	public static final RegistryObject<Item> UPGRADE_DIAMOND_CHESTPLATE = REGISTRY.register("upgrade_diamond_chestplate", () -> new UpgradeDiamondItem.Chestplate());
	public static final RegistryObject<Item> UPGRADE_DIAMOND_LEGGINGS = REGISTRY.register("upgrade_diamond_leggings", () -> new UpgradeDiamondItem.Leggings());
	public static final RegistryObject<Item> UPGRADE_DIAMOND_BOOTS = REGISTRY.register("upgrade_diamond_boots", () -> new UpgradeDiamondItem.Boots());
	public static final RegistryObject<Item> UPGRADEDIAMOND_SWORD_2 = REGISTRY.register("upgradediamond_sword_2", () -> new UpgradediamondSword2Item());
	public static final RegistryObject<Item> UPGRADEDIAMOND_PICKAXE_2 = REGISTRY.register("upgradediamond_pickaxe_2", () -> new UpgradediamondPickaxe2Item());
	public static final RegistryObject<Item> UPGRADEDIAMOND_AXE = REGISTRY.register("upgradediamond_axe", () -> new UpgradediamondAxeItem());
	public static final RegistryObject<Item> UPGRADEDIAMOND_SHOVEL = REGISTRY.register("upgradediamond_shovel", () -> new UpgradediamondShovelItem());
	public static final RegistryObject<Item> MAX_UPGRADEDIAMOND_AXE = REGISTRY.register("max_upgradediamond_axe", () -> new MaxUpgradediamondAxeItem());
	public static final RegistryObject<Item> MAX_UPGRADEDIAMOND_SHOVEL = REGISTRY.register("max_upgradediamond_shovel", () -> new MaxUpgradediamondShovelItem());
	/**
	 * Ore-like and decorative blocks get plain BlockItems with default properties, with no custom
	 * item class.
	 */
	public static final RegistryObject<Item> AMETHYST_CORE_DEEPSLATE = block(ArmorsAndItemsPlusModBlocks.AMETHYST_CORE_DEEPSLATE);
	public static final RegistryObject<Item> RESONANCESTARFRAGMENT = REGISTRY.register("resonancestarfragment", () -> new ResonancestarfragmentItem());
	public static final RegistryObject<Item> RESONANCE_STAR = REGISTRY.register("resonance_star", () -> new ResonanceStarItem());
	public static final RegistryObject<Item> RESONANCECORESTAR = block(ArmorsAndItemsPlusModBlocks.RESONANCECORESTAR);
	public static final RegistryObject<Item> AMETHYST_RESONANCE = block(ArmorsAndItemsPlusModBlocks.AMETHYST_RESONANCE);
	public static final RegistryObject<Item> RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK = block(ArmorsAndItemsPlusModBlocks.RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK);
	public static final RegistryObject<Item> AMETHYSTWITHER_SKELETONSKULL = block(ArmorsAndItemsPlusModBlocks.AMETHYSTWITHER_SKELETONSKULL);
	public static final RegistryObject<Item> AMETHYST_SKELETONSKULL = block(ArmorsAndItemsPlusModBlocks.AMETHYST_SKELETONSKULL);
	public static final RegistryObject<Item> MAXUPGRADEDIAMONDSHIELD = REGISTRY.register("maxupgradediamondshield", () -> new MaxupgradediamondshieldItem());
	public static final RegistryObject<Item> RESONANCE_CORE_UPGRADETEMPLATE = REGISTRY.register("resonance_core_upgradetemplate", () -> new ResonanceCoreUpgradetemplateItem());
	public static final RegistryObject<Item> DIAMOND_UPGRADE_TEMPLATE = REGISTRY.register("diamond_upgrade_template", () -> new DiamondUpgradeTemplateItem());
	public static final RegistryObject<Item> UPGRADEDIAMONDSHIELD = REGISTRY.register("upgradediamondshield", () -> new UpgradediamondshieldItem());
	/**
	 * The helmet-only entries use just the Helmet nested type of their class, so each of these
	 * registers a single piece rather than a full set.
	 */
	public static final RegistryObject<Item> RESONANCEAMETHYSTWITHERSKELETONSKULL_HELMET = REGISTRY.register("resonanceamethystwitherskeletonskull_helmet", () -> new ResonanceamethystwitherskeletonskullItem.Helmet());
	public static final RegistryObject<Item> AMETHYSTWITHERSKELETONSKULLA_HELMET = REGISTRY.register("amethystwitherskeletonskulla_helmet", () -> new AmethystwitherskeletonskullaItem.Helmet());
	public static final RegistryObject<Item> AMETHYSTSKELETONSKULLHEAD_HELMET = REGISTRY.register("amethystskeletonskullhead_helmet", () -> new AmethystskeletonskullheadItem.Helmet());
	public static final RegistryObject<Item> MAX_UPGRADEDIAMONDTOTEMOF_UNDYING = REGISTRY.register("max_upgradediamondtotemof_undying", () -> new MaxUpgradediamondtotemofUndyingItem());
	public static final RegistryObject<Item> TEST_SWORD = REGISTRY.register("test_sword", () -> new TestSwordItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_HELMET = REGISTRY.register("maxupgradegolden_helmet", () -> new MaxupgradegoldenItem.Helmet());
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_CHESTPLATE = REGISTRY.register("maxupgradegolden_chestplate", () -> new MaxupgradegoldenItem.Chestplate());
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_LEGGINGS = REGISTRY.register("maxupgradegolden_leggings", () -> new MaxupgradegoldenItem.Leggings());
	public static final RegistryObject<Item> MAXUPGRADEGOLDEN_BOOTS = REGISTRY.register("maxupgradegolden_boots", () -> new MaxupgradegoldenItem.Boots());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSWORD = REGISTRY.register("maxupgradegoldensword", () -> new MaxupgradegoldenswordItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENPICKAXE = REGISTRY.register("maxupgradegoldenpickaxe", () -> new MaxupgradegoldenpickaxeItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENAXE = REGISTRY.register("maxupgradegoldenaxe", () -> new MaxupgradegoldenaxeItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSHOVEL = REGISTRY.register("maxupgradegoldenshovel", () -> new MaxupgradegoldenshovelItem());
	public static final RegistryObject<Item> UPGRADEGOLD_HELMET = REGISTRY.register("upgradegold_helmet", () -> new UpgradegoldItem.Helmet());
	public static final RegistryObject<Item> UPGRADEGOLD_CHESTPLATE = REGISTRY.register("upgradegold_chestplate", () -> new UpgradegoldItem.Chestplate());
	public static final RegistryObject<Item> UPGRADEGOLD_LEGGINGS = REGISTRY.register("upgradegold_leggings", () -> new UpgradegoldItem.Leggings());
	public static final RegistryObject<Item> UPGRADEGOLD_BOOTS = REGISTRY.register("upgradegold_boots", () -> new UpgradegoldItem.Boots());
	public static final RegistryObject<Item> UPGRADEGOLDENSWORD = REGISTRY.register("upgradegoldensword", () -> new UpgradegoldenswordItem());
	public static final RegistryObject<Item> UPGRADEGOLDENPICKAXE = REGISTRY.register("upgradegoldenpickaxe", () -> new UpgradegoldenpickaxeItem());
	public static final RegistryObject<Item> UPGRADEGOLDENAXE = REGISTRY.register("upgradegoldenaxe", () -> new UpgradegoldenaxeItem());
	public static final RegistryObject<Item> UPGRADEGOLDENSHOVEL = REGISTRY.register("upgradegoldenshovel", () -> new UpgradegoldenshovelItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENSHIELD = REGISTRY.register("maxupgradegoldenshield", () -> new MaxupgradegoldenshieldItem());
	public static final RegistryObject<Item> UPGRADEGOLDENSHIELD = REGISTRY.register("upgradegoldenshield", () -> new UpgradegoldenshieldItem());
	public static final RegistryObject<Item> MAXUPGRADEGOLDENTEMPLATE = REGISTRY.register("maxupgradegoldentemplate", () -> new MaxupgradegoldentemplateItem());
	public static final RegistryObject<Item> SUPER_IMBUEDGOLDENINGOT = REGISTRY.register("super_imbuedgoldeningot", () -> new SuperImbuedgoldeningotItem());
	public static final RegistryObject<Item> IMBUEDGOLDENINGOT = REGISTRY.register("imbuedgoldeningot", () -> new ImbuedgoldeningotItem());
	public static final RegistryObject<Item> UPGRADEGOLDTEMPLATE = REGISTRY.register("upgradegoldtemplate", () -> new UpgradegoldtemplateItem());

	/**
	 * Builds and registers a plain BlockItem for the given block. The name is read from
	 * block.getId(), which is known as soon as the block's RegistryObject exists, so it is
	 * available when this field initializes. block.get() sits inside the supplier because the
	 * block object only exists after block registration. Calling it outside the supplier would
	 * throw while this class is loading. Passing a block that was never registered makes the
	 * supplier throw when items are registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, after items are registered, so get() on the shield fields is
	 * valid here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel across mods. enqueueWork runs this body later
		// on the main thread so that the ItemProperties registrations do not race with other mods.
		event.enqueueWork(() -> {
			// Every shield here gets a "blocking" property built from the same call with the same
			// arguments. A model override keyed on "blocking" can then switch the shield's look. A
			// new shield item needs its own line in this block, or its model will not react to
			// that property.
			ItemProperties.register(IRONSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(UPGRADEIRONSHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// The remaining shields repeat the identical registration. Only the first argument
			// differs, and each shield must appear exactly once.
			ItemProperties.register(MAXUPGRADEDIAMONDSHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(UPGRADEDIAMONDSHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(MAXUPGRADEGOLDENSHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(UPGRADEGOLDENSHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}

}
