/*
 * Defines a sword from an anonymous Tier whose constants differ from the other tools' in three
 * places, with an ingredient matching this same sword. SwordItem also receives 3, -2.2F and
 * m_41486_ properties.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradenetheriteswordItem extends SwordItem {
	public UpgradenetheriteswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4825;
			}

			// 4.0F, 8.5F and 0 below replace the 12.5F, the m_6631_ value and the 4 used by the
			// axe, pickaxe and shovel tiers.
			public float m_6624_() {
				return 4.0F;
			}

			public float m_6631_() {
				return 8.5F;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 40;
			}

			// The item lookup runs only when this method is called, not during construction.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()));
			}
		}, 3, -2.2F, new Item.Properties().m_41486_());
	}
}
