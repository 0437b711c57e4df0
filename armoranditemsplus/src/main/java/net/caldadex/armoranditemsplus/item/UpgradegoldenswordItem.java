/*
 * Defines a sword sharing 485 and 55 with the golden tools. Where they return 18f and 2, it
 * returns 4f and 0, and 1.5f from m_6631_. SwordItem gets 3 and -2.2f.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradegoldenswordItem extends SwordItem {
	public UpgradegoldenswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 485;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 1.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 55;
			}

			public Ingredient m_6282_() {
				// Builds a fresh Ingredient from UPGRADEGOLDENSWORD on each call.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()));
			}
		}, 3, -2.2f, new Item.Properties());
	}
}
