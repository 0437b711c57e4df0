/*
 * Defines a sword on an anonymous Tier sharing 3210 and 30 with the diamond tools. Where they
 * return 9.5f and 4, it returns 4f and 0, with 4.5f from m_6631_. SwordItem gets 3 and -2.3f.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradediamondSword2Item extends SwordItem {
	public UpgradediamondSword2Item() {
		super(new Tier() {
			public int m_6609_() {
				return 3210;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				// Looks up UPGRADEDIAMOND_SWORD_2 on each call, not once at construction.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()));
			}
		}, 3, -2.3f, new Item.Properties());
	}
}
