/*
 * Defines a pickaxe from an anonymous Tier with the same constants as the axe and shovel tiers
 * except m_6631_, and an ingredient that matches this same pickaxe. PickaxeItem also receives the
 * int 1, -2.6F and m_41486_ properties.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradenetheritepickaxeItem extends PickaxeItem {
	public UpgradenetheritepickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4825;
			}

			public float m_6624_() {
				return 12.5F;
			}

			// 4.5F here, against 13.0F for the axe and 6.0F for the shovel.
			public float m_6631_() {
				return 4.5F;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 40;
			}

			// The item lookup runs only when this method is called, not during construction.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()));
			}
		}, 1, -2.6F, new Item.Properties().m_41486_());
	}
}
