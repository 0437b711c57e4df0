package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The upgraded iron axe; its tier repairs with the axe itself.
 */
public class UPIronAxeItem extends AxeItem {
	public UPIronAxeItem() {
		// Vanilla iron raised as UpgradediamondAxeItem raises diamond: +1.5 damage, 0.1 faster.
		super(new Tier() {
			public int m_6609_() {
				return 515;
			}

			public float m_6624_() {
				return 7.5f;
			}

			public float m_6631_() {
				return 8.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 34;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()));
			}
		}, 1f, -3.0f, new Item.Properties());
	}
}
