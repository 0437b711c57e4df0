package net.caldadex.armoranditemsplus.item;

import java.util.List;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The max diamond pickaxe, one of the four tools the max diamond sword's right click cools down.
 */
public class UpgradediamondPickaxeItem extends PickaxeItem {
	public UpgradediamondPickaxeItem() {
		// The max diamond tier of MaxUpgradediamondAxeItem and MaxUpgradediamondShovelItem; the damage
		// rises over UpgradediamondPickaxe2Item by the shovel's step, 0.5.
		super(new Tier() {
			public int m_6609_() {
				return 3540;
			}

			public float m_6624_() {
				return 10.5f;
			}

			public float m_6631_() {
				return 4.5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 40;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Base lines are added first, so the description line comes last.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.armors_and_items_plus.upgradediamond_pickaxe.description_0"));
	}
}
