/*
 * Defines an axe whose tier is an anonymous Tier returning fixed constants, and whose m_6282_
 * ingredient matches this same axe. The constructor also passes 1.0F, -2.8F and properties set
 * with m_41486_ to AxeItem.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradenetheriteaxeItem extends AxeItem {
	public UpgradenetheriteaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4825;
			}

			public float m_6624_() {
				return 12.5F;
			}

			// 13.0F is the only tier constant that differs among the axe, pickaxe (4.5F) and
			// shovel (6.0F).
			public float m_6631_() {
				return 13.0F;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 40;
			}

			// The item lookup runs only when this method is called, not while the constructor is
			// building the tier.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()));
			}
		}, 1.0F, -2.8F, new Item.Properties().m_41486_());
	}
}
