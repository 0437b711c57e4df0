/*
 * Sets up the mod's creative inventory content in two ways. A deferred register creates one custom
 * tab whose title, icon and item list come from lambdas, so every item and block lookup inside
 * them waits until the tab is built, after the item and block registries are filled. A separate
 * mod-bus handler adds spawn eggs and a test sword to two vanilla tabs, chosen by key as their
 * contents are built. REGISTRY only takes effect once it is registered on the mod event bus.
 */
package net.caldadex.armoranditemsplus.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * There is no Dist value, so the tab-contents handler is subscribed on both client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorsAndItemsPlusModTabs {
	/**
	 * Entries use the same mod id as the particle register, so the tab's id is
	 * armors_and_items_plus:extraordinary_armors.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "armors_and_items_plus");
	/**
	 * Builder chain for the only custom tab. It passes a translation key string, an icon supplier
	 * that creates the U_PIRONARMOR_HELMET stack only when called, and a display lambda whose
	 * parameters argument is never read. The chain ends by building the CreativeModeTab that the
	 * register's supplier returns.
	 */
	public static final RegistryObject<CreativeModeTab> EXTRAORDINARY_ARMORS = REGISTRY.register("extraordinary_armors", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.armors_and_items_plus.extraordinary_armors")).m_257737_(() -> new ItemStack(ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get())).m_257501_((parameters, tabData) -> {
		// Items are passed to tabData one call each, in the order written. The list runs by
		// material tier, so a new item belongs next to its tier's entries to keep that grouping.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.U_PIRONARMOR_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRON_UPGRADESMITHINGTEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_TOTEMOF_UNDYING.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRONSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.REFORCEDIRONINGOT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.REFORCED_IRON_NUGGET.get());
		// Blocks are passed as the result of m_5456_ on the registered block, unlike the item
		// entries around them; the same form repeats for every block in the list.
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.REFORCED_IRONBLOCK.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.ENCHANTED_IRON_APPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRON_APPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRONCARROT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRONBREAD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IRON_COOKED_BEEF.get());
		// Second upgrade tier: armor set, template, totem, shield and tools.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.SECONDARMORUPGRADETEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.SECONDUPGRADETOTEMOF_UNDYING.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEIRONSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPSWORD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPPICKAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UP_SHOVEL.get());
		// The gold tier comes here, and its max tier follows as the next group; each has armor, a
		// template, an ingot, a shield and tools.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLD_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLD_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLD_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLD_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDTEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IMBUEDGOLDENINGOT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDEN_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENTEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.SUPER_IMBUEDGOLDENINGOT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get());
		// Diamond upgrade tier with its foods, ending with DIAMONDCOCKIE.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADE_DIAMOND_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMOND_UPGRADE_TEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDTOTEMOF_UNDYING.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMONDSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.ENCHANTEDDIAMONDAPPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDAPPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMOND_CARROT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMOND_BREAD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDCOOCKEDBEEF.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDCOCKIE.get());
		// Max diamond tier, followed by the amethyst and resonance blocks and items.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDPLUS_HELMET.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDPLUS_CHESTPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDPLUS_LEGGINGS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.DIAMONDPLUS_BOOTS.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.RESONANCE_CORE_UPGRADETEMPLATE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMONDTOTEMOF_UNDYING.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAXUPGRADEDIAMONDSHIELD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.AMETHYSTWITHER_SKELETONSKULL.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.AMETHYST_SKELETONSKULL.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.AMETHYST_CORE_DEEPSLATE.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.RESONANCECORESTAR.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.AMETHYST_RESONANCE.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.RESONANCESTARFRAGMENT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.RESONANCE_STAR.get());
		// Emerald foods and totem come next, then the melon pair, with the nether star totem as
		// the last entry.
		tabData.m_246326_(ArmorsAndItemsPlusModItems.EMERALDTOTEM_OF_UNDYING.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.EMERALD_BREAD.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.EMERALD_APPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.EMERALD_CARROT.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.ENCHANTED_EMERALD_APPLE.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.EMERALD_COOKEDBEEF.get());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.IMBUED_BRIGHT_MELON.get());
		tabData.m_246326_(ArmorsAndItemsPlusModBlocks.IMBUED_MELONBLOCK.get().m_5456_());
		tabData.m_246326_(ArmorsAndItemsPlusModItems.NETHER_STAR_TOTEMOF_UNDYING.get());
	}).m_257652_());

	/**
	 * Called once for each creative tab whose contents are being built. The parameter is named
	 * tabData like the lambda argument above, but here it is the event itself, and the key test
	 * decides which tab, if any, receives items.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The two branches compare against different keys, so a tab gets at most one of the two
		// additions, and every other tab passes through unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Three spawn eggs go into the first vanilla tab, in this order.
			tabData.m_246326_(ArmorsAndItemsPlusModItems.AMETHYTS_SKELETON_SPAWN_EGG.get());
			tabData.m_246326_(ArmorsAndItemsPlusModItems.AMETHYST_WITHER_SKELETON_SPAWN_EGG.get());
			tabData.m_246326_(ArmorsAndItemsPlusModItems.AMETHYST_ENCARNATION_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Only TEST_SWORD is added to the second tab; it is not in the custom tab's list.
			tabData.m_246326_(ArmorsAndItemsPlusModItems.TEST_SWORD.get());
		}
	}
}
