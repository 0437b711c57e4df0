/*
 * Registers one menu type, smithing_table_upgrade_gui, with the factory built by
 * IForgeMenuType.create. SmithingTableUpgradeGUIMenu therefore needs a constructor taking a window
 * id, the player inventory and an extra-data buffer, and the supplier delays building the type
 * until registration.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.world.inventory.SmithingTableUpgradeGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorsAndItemsPlusModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "armors_and_items_plus");
	public static final RegistryObject<MenuType<SmithingTableUpgradeGUIMenu>> SMITHING_TABLE_UPGRADE_GUI = REGISTRY.register("smithing_table_upgrade_gui", () -> IForgeMenuType.create(SmithingTableUpgradeGUIMenu::new));
}
