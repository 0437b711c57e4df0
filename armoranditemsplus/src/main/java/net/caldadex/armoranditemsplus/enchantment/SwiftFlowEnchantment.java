/*
 * Main-hand enchantment whose accepted items are the same 28 upgraded tools as in the Equilibrium
 * and Shockwave Edge classes, tested through an Ingredient built on each call. The anvil check and
 * the table hook share that list. Since this class and Shockwave Edge have identical code, and
 * Equilibrium differs only in its constant, any change to the tool set has to be applied to all
 * three files.
 */
package net.caldadex.armoranditemsplus.enchantment;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Read by the hit-ability procedures at levels 1 to 3 (shorter cooldowns per level). Only the
 * main-hand stack is read, and only the upgraded swords and digging tools of every tier react.
 */
public class SwiftFlowEnchantment extends Enchantment {
	public SwiftFlowEnchantment() {
		// The BREAKABLE category is not what limits the items. Both item checks are overridden
		// below, and only the main-hand slot is listed.
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		// Returns 3, the same as Shockwave Edge and the same number as the highest level in the
		// class comment.
		return 3;
	}

	/**
	 * The upgraded swords, pickaxes, axes and shovels; the same list serves the table and the
	 * anvil.
	 */
	@Override
	public boolean m_6081_(ItemStack itemstack) {
		// This reads 28 RegistryObjects through get(), so it must not run before items are
		// registered. The Ingredient matches on the item only, so stack size, damage and
		// enchantments do not matter. For example, an UPGRADEGOLDENSHOVEL with Efficiency still
		// matches.
		return Ingredient.m_43927_(
				new ItemStack(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPSWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPPICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UP_SHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD_2.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE_2.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_AXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESWORD.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITEPICKAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITEAXE.get()),
				new ItemStack(ArmorsAndItemsPlusModItems.UPGRADENETHERITESHOVEL.get())).test(itemstack);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Shares the list above with the anvil path, so one edit covers both. Without this
		// override, the table would follow Forge's default path.
		return m_6081_(itemstack);
	}
}
