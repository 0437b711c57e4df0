/*
 * Defines the upgraded diamond armor set: the shared constructor builds one anonymous
 * ArmorMaterial per piece, and the Helmet, Chestplate, Leggings and Boots subclasses only pass
 * their ArmorItem.Type and name a texture. The material picks per-slot values by the slot index of
 * the type it is asked about, so all four pieces draw from the same arrays.
 */
package net.caldadex.armoranditemsplus.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The upgraded diamond set: vanilla diamond (33, 3/6/8/3, 10, toughness 2) raised by one upgrade
 * step. Durability roughly doubles, as the upgraded diamond tools' uses do (1561 to 3210).
 */
public abstract class UpgradeDiamondItem extends ArmorItem {
	/**
	 * The arrays are indexed by the slot index: boots, leggings, chestplate, helmet. Repairs with
	 * the item that repairs the vanilla material the set upgrades.
	 */
	public UpgradeDiamondItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Multiplier 68 gives boots 13 * 68 = 884, leggings 1020, chestplate 1088 and
				// helmet 748, more than three times UPironarmorItem's multiplier of 21.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 68;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Sums to 4 + 7 + 9 + 4 = 24, one above Upgrade2armorItem's 23, with the extra
				// point on the chestplate.
				return new int[]{4, 7, 9, 4}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				// 30 is below Upgrade2armorItem's 39 and MaxupgradegoldenItem's 103.
				return 30;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42415_));
			}

			@Override
			public String m_6082_() {
				return "upgrade_diamond";
			}

			@Override
			public float m_6651_() {
				// 3f is above the 2f of Upgrade2armorItem and MaxupgradegoldenItem and the 1f of
				// UPironarmorItem.
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends UpgradeDiamondItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgrade_diamond__layer_1.png";
		}
	}

	public static class Chestplate extends UpgradeDiamondItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgrade_diamond__layer_1.png";
		}
	}

	public static class Leggings extends UpgradeDiamondItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings use layer_2; the helmet, chestplate and boots share layer_1.
			return "armors_and_items_plus:textures/models/armor/upgrade_diamond__layer_2.png";
		}
	}

	public static class Boots extends UpgradeDiamondItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgrade_diamond__layer_1.png";
		}
	}
}
