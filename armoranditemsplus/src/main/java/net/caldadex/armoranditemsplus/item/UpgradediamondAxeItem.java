/*
 * Defines an axe on an anonymous Tier sharing 3210, 9.5f, 4 and 30 with the pickaxe and shovel
 * beside it. Its m_6631_ returns 8.5f, and AxeItem gets 1 and -2.9f.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradediamondAxeItem extends AxeItem {
	public UpgradediamondAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3210;
			}

			public float m_6624_() {
				return 9.5f;
			}

			public float m_6631_() {
				return 8.5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				// Reads UPGRADEDIAMOND_AXE when called, building a fresh stack each time.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()));
			}
		}, 1, -2.9f, new Item.Properties());
	}
}
