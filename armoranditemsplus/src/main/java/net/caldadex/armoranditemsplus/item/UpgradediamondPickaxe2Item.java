/*
 * Defines a pickaxe on an anonymous Tier with the diamond tools' 3210, 9.5f, 4 and 30, plus 4f
 * from m_6631_. PickaxeItem gets 1 and -2.8f.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradediamondPickaxe2Item extends PickaxeItem {
	public UpgradediamondPickaxe2Item() {
		super(new Tier() {
			public int m_6609_() {
				return 3210;
			}

			public float m_6624_() {
				return 9.5f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				// Unlike each sibling tool, which builds an Ingredient from its own item, this
				// calls Ingredient.m_151265_() with no arguments, so the file needs no
				// ArmorsAndItemsPlusModItems import.
				return Ingredient.m_151265_();
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
