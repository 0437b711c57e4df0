/*
 * Builds the upgraded golden armor pieces. The shared constructor makes one anonymous
 * ArmorMaterial, and each of the four nested classes picks its ArmorItem.Type. Each piece returns
 * a fixed texture path that ignores the stack, entity, slot and type passed in.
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
 * The upgraded golden set: vanilla gold (7, 1/3/5/2, 25) raised by one upgrade step. Its
 * enchantability grows by the 33 the upgraded golden tools gain over vanilla gold tools.
 */
public abstract class UpgradegoldItem extends ArmorItem {
	/**
	 * The arrays are indexed by the slot index: boots, leggings, chestplate, helmet. Repairs with
	 * the item that repairs the vanilla material the set upgrades.
	 */
	public UpgradegoldItem(ArmorItem.Type type, Item.Properties properties) {
		// Each piece gets a new material object, so the four pieces share these values but not one
		// instance, and a change here reaches all four.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Durability is the slot's base times 17: boots 13*17=221, leggings 255,
				// chestplate 272, helmet 11*17=187.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 17;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// One armor point above vanilla gold in each slot, for example chestplate 5+1=6
				// and helmet 2+1=3, which gives 15 for a full set.
				return new int[]{2, 4, 6, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 58;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up in the Forge registry on every call, and a location with
				// no namespace resolves under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
			}

			@Override
			public String m_6082_() {
				return "upgradegold";
			}

			@Override
			public float m_6651_() {
				// Toughness is 1 against vanilla gold's 0, while knockback resistance below stays
				// at vanilla's 0.
				return 1f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends UpgradegoldItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradegold__layer_1.png";
		}
	}

	public static class Chestplate extends UpgradegoldItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradegold__layer_1.png";
		}
	}

	public static class Leggings extends UpgradegoldItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Only the leggings use the second layer, as vanilla does for the leg piece, while the
			// helmet, chestplate and boots draw from layer 1.
			return "armors_and_items_plus:textures/models/armor/upgradegold__layer_2.png";
		}
	}

	public static class Boots extends UpgradegoldItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/upgradegold__layer_1.png";
		}
	}
}
