/*
 * Defines an axe on the golden tools' shared Tier values 485, 18f, 2 and 55, with 4.5f from
 * m_6631_. AxeItem gets 1 and -2.6f.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradegoldenaxeItem extends AxeItem {
	public UpgradegoldenaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 485;
			}

			public float m_6624_() {
				return 18f;
			}

			public float m_6631_() {
				return 4.5f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 55;
			}

			public Ingredient m_6282_() {
				// Builds a new Ingredient from UPGRADEGOLDENAXE on every call.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()));
			}
		}, 1, -2.6f, new Item.Properties());
	}
}
