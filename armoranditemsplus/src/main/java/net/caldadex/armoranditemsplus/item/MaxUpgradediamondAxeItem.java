/*
 * Defines an AxeItem built from an anonymous Tier of fixed values (3540, 10.5f, 11.5f, 4, 40),
 * with 1f and -2.9f passed alongside the tier. The tooltip gains one translated description line
 * after the parent's lines.
 */
package net.caldadex.armoranditemsplus.item;

import java.util.List;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MaxUpgradediamondAxeItem extends AxeItem {
	public MaxUpgradediamondAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3540;
			}

			public float m_6624_() {
				return 10.5f;
			}

			public float m_6631_() {
				return 11.5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 40;
			}

			public Ingredient m_6282_() {
				// ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE is read each time this runs,
				// not when the tier is created, and a fresh one-item stack of it is wrapped. The
				// tier therefore points at this axe itself.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()));
			}
		}, 1f, -2.9f, new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The parent adds its lines first, so the description key below always lands after them in
		// the list.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.armors_and_items_plus.max_upgradediamond_axe.description_0"));
	}
}
