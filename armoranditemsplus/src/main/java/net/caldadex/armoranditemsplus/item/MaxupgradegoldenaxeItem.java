/*
 * Defines an axe item whose tier values are fixed in an anonymous Tier, adds one description line
 * to its tooltip, and hands each inventory tick to a procedure that receives only the holding
 * entity.
 */
package net.caldadex.armoranditemsplus.item;

import java.util.List;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.MaxupgradegoldenaxeToolInInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MaxupgradegoldenaxeItem extends AxeItem {
	public MaxupgradegoldenaxeItem() {
		// A new anonymous tier is built on each constructor call; 1f and -2.6f are AxeItem's own
		// number arguments, and Item.Properties stays at its defaults.
		super(new Tier() {
			public int m_6609_() {
				return 950;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 100;
			}

			public Ingredient m_6282_() {
				// The Ingredient is this same item, read from its registry holder each time the
				// method runs.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()));
			}
		}, 1f, -2.6f, new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after super, so it follows any lines the superclass placed.
		list.add(Component.m_237115_("item.armors_and_items_plus.maxupgradegoldenaxe.description_0"));
	}

	/**
	 * Runs every tick for each stack of this item anywhere in the inventory, on both sides.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the entity is passed, so the procedure cannot tell which stack, slot or selection
		// state triggered it.
		MaxupgradegoldenaxeToolInInventoryTickProcedure.execute(entity);
	}
}
