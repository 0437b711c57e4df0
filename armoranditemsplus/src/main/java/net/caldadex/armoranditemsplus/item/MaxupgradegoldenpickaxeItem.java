/*
 * Defines a PickaxeItem whose anonymous Tier returns 950, 20f, 3f, 3 and 100. Its inventory-tick
 * override calls MaxupgradegoldenpickaxeToolInInventoryTickProcedure for the holding entity after
 * the parent's tick handling.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.MaxupgradegoldenpickaxeToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MaxupgradegoldenpickaxeItem extends PickaxeItem {
	public MaxupgradegoldenpickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 950;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 100;
			}

			public Ingredient m_6282_() {
				// MAXUPGRADEGOLDENPICKAXE is looked up on each call, not when the tier is built. A
				// new one-item stack of it is wrapped, so the tier names this pickaxe itself.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()));
			}
		}, 1, -2.5f, new Item.Properties());
	}

	/**
	 * Runs every tick for each stack of this item anywhere in the inventory, on both sides.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The parent tick runs before the procedure. Only the entity is forwarded, so the
		// procedure cannot see the stack, the slot, or whether the pickaxe is selected.
		super.m_6883_(itemstack, world, entity, slot, selected);
		MaxupgradegoldenpickaxeToolInInventoryTickProcedure.execute(entity);
	}
}
