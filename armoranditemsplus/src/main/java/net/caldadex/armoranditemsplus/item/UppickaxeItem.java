package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.UppickaxeToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The max iron pickaxe; carried anywhere in the inventory, it counts MUIpickaxeCD down each tick.
 */
public class UppickaxeItem extends PickaxeItem {
	public UppickaxeItem() {
		// One step above UpironpickaxeItem, as the max diamond tier is above the upgraded one.
		super(new Tier() {
			public int m_6609_() {
				return 570;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				return 3.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 44;
			}

			public Ingredient m_6282_() {
				// Looked up per call, not while this item is still being constructed.
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPPICKAXE.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}

	/**
	 * Runs every tick for each stack of this item anywhere in the inventory, on both sides.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		UppickaxeToolInInventoryTickProcedure.execute(entity);
	}
}
