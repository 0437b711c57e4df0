/*
 * Defines a shield built with m_41503_(4250) and m_41486_, whose repair check accepts only a stack
 * of this same shield item.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradenetheriteshieldItem extends ShieldItem {
	public UpgradenetheriteshieldItem() {
		super(new Item.Properties().m_41503_(4250).m_41486_());
	}

	/**
	 * Ignores the damaged stack and returns true only when repairitem matches an Ingredient made
	 * from UPGRADENETHERITESHIELD; the ingredient is rebuilt on every call.
	 */
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHIELD.get())).test(repairitem);
	}
}
