/*
 * Builds the upgraded netherite armor pieces in the same way as the upgraded golden set. The
 * shared constructor makes one anonymous material per piece, each nested class chooses a type, and
 * each piece has a fixed texture path. Every piece also sets the fire-resistant property on its
 * own Properties.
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
 * The upgraded netherite set: vanilla netherite (37, 3/6/8/3, 15, toughness 3, knockback
 * resistance 0.1) raised by one upgrade step; fire-resistant like vanilla netherite.
 */
public abstract class UpgradenetheriteItem extends ArmorItem {
	/**
	 * The arrays are indexed by the slot index: boots, leggings, chestplate, helmet. Repairs with
	 * the item that repairs the vanilla material the set upgrades.
	 */
	public UpgradenetheriteItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The multiplier is 96 over the same per-slot bases: boots 13*96=1248, leggings
				// 1440, chestplate 1536, helmet 11*96=1056.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 96;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// One point above vanilla netherite in each slot: boots 3+1=4, leggings 6+1=7,
				// chestplate 8+1=9, helmet 3+1=4, which gives 24 for a full set.
				return new int[]{4, 7, 9, 4}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				// Enchantability is 40, which is 25 above vanilla netherite's 15.
				return 40;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}

			@Override
			public String m_6082_() {
				return "upgradenetherite";
			}

			@Override
			public float m_6651_() {
				// Toughness is 4, one above vanilla netherite's 3, while knockback resistance
				// below stays at vanilla's 0.1.
				return 4f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends UpgradenetheriteItem {
		public Helmet() {
			// Fire resistance is set on each piece's Properties and not on the material, so a new
			// piece must call it as well.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradenetherite__layer_1.png";
		}
	}

	public static class Chestplate extends UpgradenetheriteItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradenetherite__layer_1.png";
		}
	}

	public static class Leggings extends UpgradenetheriteItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The leggings use layer 2, like the leg piece in vanilla, and the other three pieces
			// use layer 1.
			return "armors_and_items_plus:textures/models/armor/upgradenetherite__layer_2.png";
		}
	}

	public static class Boots extends UpgradenetheriteItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradenetherite__layer_1.png";
		}
	}
}
