/*
 * Defines a head-slot armour item on a material built inline by the constructor, returning zero
 * from every numeric getter. The nested Helmet class is the only concrete piece, and it chooses
 * the armour type and a fixed texture.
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
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The cosmetic amethyst wither skeleton skull that AWSonheadProcedure puts on an empty head.
 * Like the vanilla skulls it stands for, it gives no protection and has no durability.
 */
public abstract class AmethystwitherskeletonskullaItem extends ArmorItem {
	public AmethystwitherskeletonskullaItem(ArmorItem.Type type, Item.Properties properties) {
		// A fresh anonymous material is created for each item constructed. Helmet instances
		// therefore never share a material object.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 0;
			}

			@Override
			public int m_6646_() {
				return 0;
			}

			@Override
			public SoundEvent m_7344_() {
				// No caching here: each call queries the Forge sound registry again. The
				// namespace-less location falls under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "amethystwitherskeletonskulla";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends AmethystwitherskeletonskullaItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Ignores every argument and returns one constant path, so this layer_1 file is used
			// whatever the slot or layer asked for.
			return "armors_and_items_plus:textures/models/armor/amethystwitherskeletonskulla__layer_1.png";
		}
	}
}
