package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The upgraded iron pickaxe; its tier repairs with the pickaxe itself.
 */
public class UpironpickaxeItem extends PickaxeItem {
	public UpironpickaxeItem() {
		// Vanilla iron (250 uses, 6, level 2, 14) raised as the upgraded diamond tier raises diamond.
		super(new Tier() {
			public int m_6609_() {
				return 515;
			}

			public float m_6624_() {
				return 7.5f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 34;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
