package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The max iron axe; its tier repairs with the axe itself.
 */
public class UpaxeItem extends AxeItem {
	public UpaxeItem() {
		// One step above UPIronAxeItem, as MaxUpgradediamondAxeItem is above UpgradediamondAxeItem.
		super(new Tier() {
			public int m_6609_() {
				return 570;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				return 11.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 44;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPAXE.get()));
			}
		}, 1f, -3.0f, new Item.Properties());
	}
}
