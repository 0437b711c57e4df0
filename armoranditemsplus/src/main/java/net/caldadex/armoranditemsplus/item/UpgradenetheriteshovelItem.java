/*
 * Defines a shovel from an anonymous Tier sharing the axe's and pickaxe's constants apart from
 * m_6631_, with an ingredient matching this same shovel. ShovelItem also receives 1.0F, -2.7F and
 * m_41486_ properties.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradenetheriteshovelItem extends ShovelItem {
	public UpgradenetheriteshovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4825;
			}

			public float m_6624_() {
				return 12.5F;
			}

			// 6.0F here, against 13.0F for the axe and 4.5F for the pickaxe.
			public float m_6631_() {
				return 6.0F;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 40;
			}

			// The item lookup runs only when this method is called, not during construction.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get()));
			}
		}, 1.0F, -2.7F, new Item.Properties().m_41486_());
	}
}
