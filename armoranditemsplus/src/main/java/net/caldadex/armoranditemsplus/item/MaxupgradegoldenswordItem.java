/*
 * Defines a sword built on an anonymous, stateless Tier. The Tier's methods return constants,
 * apart from m_6282_, which returns an Ingredient of this same sword. SwordItem is given 3 and
 * -2f. On each inventory tick, the superclass tick runs first, then
 * MaxupgradegoldenswordToolInInventoryTickProcedure gets the holding entity.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.MaxupgradegoldenswordToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MaxupgradegoldenswordItem extends SwordItem {
	public MaxupgradegoldenswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 950;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 100;
			}

			public Ingredient m_6282_() {
				// ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get() is read each time this is
				// called rather than in the constructor, and each call builds a new ItemStack and
				// Ingredient.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()));
			}
		}, 3, -2f, new Item.Properties());
	}

	/**
	 * Runs every tick for each stack of this item anywhere in the inventory, on both sides.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure receives only the entity, not the stack, slot or selected flag, so it
		// can't tell which stack triggered it; an inventory holding two of these swords runs it
		// twice per tick.
		MaxupgradegoldenswordToolInInventoryTickProcedure.execute(entity);
	}
}
