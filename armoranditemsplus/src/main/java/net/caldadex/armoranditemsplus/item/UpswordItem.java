package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.UpswordToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The max iron sword; carried anywhere in the inventory, it counts MUIswordCD down each tick.
 */
public class UpswordItem extends SwordItem {
	public UpswordItem() {
		// One step above UpIronSwordItem, as UpgradediamondSwordItem is above
		// UpgradediamondSword2Item.
		super(new Tier() {
			public int m_6609_() {
				return 570;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 44;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPSWORD.get()));
			}
		}, 3, -2.2f, new Item.Properties());
	}

	/**
	 * Runs every tick for each stack of this item anywhere in the inventory, on both sides.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		UpswordToolInInventoryTickProcedure.execute(entity);
	}
}
