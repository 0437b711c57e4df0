/*
 * Defines a four-piece armour set that shares one anonymous ArmorMaterial. Its per-piece values
 * come from small arrays indexed through the item's type, and each nested subclass fixes its
 * ArmorItem.Type and texture. The helmet also runs two procedures every tick it is worn, passing
 * on only the wearing player.
 */
package net.caldadex.armoranditemsplus.item;

import net.caldadex.armoranditemsplus.procedures.DiamondplusAlTenerPuestoElCascoProcedure;
import net.caldadex.armoranditemsplus.procedures.DiamondplusHelmetTickEventProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The max diamond set: vanilla diamond raised by two upgrade steps, one above UpgradeDiamondItem.
 * Only the helmet has a tick of its own.
 */
public abstract class DiamondplusItem extends ArmorItem {
	/**
	 * The arrays are indexed by the slot index: boots, leggings, chestplate, helmet. Repairs with
	 * the item that repairs the vanilla material the set upgrades.
	 */
	public DiamondplusItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// A new array is built on each call. The helmet's index is 3 under the order given
				// above, so this yields 11 * 75 = 825. The chestplate's index 2 gives 16 * 75 =
				// 1200.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 75;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Summed over the four pieces, these values give 5 + 8 + 10 + 5 = 28 for a full
				// set.
				return new int[]{5, 8, 10, 5}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				// This value is the same constant for every piece, unlike the two array-backed
				// getters above.
				return 40;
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
				return "diamondplus";
			}

			@Override
			public float m_6651_() {
				// Of the two float getters, only this one is non-zero; the next returns 0f for
				// every piece.
				return 4f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends DiamondplusItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/diamondplus__layer_1.png";
		}

		/**
		 * Runs each tick while worn. Both helmet procedures give Water Breathing: one while in
		 * water, the other while under it.
		 */
		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Only the player is passed on, and the stack and level arguments go unused. The two
			// procedures run in this fixed order on every call.
			DiamondplusAlTenerPuestoElCascoProcedure.execute(entity);
			DiamondplusHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends DiamondplusItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/diamondplus__layer_1.png";
		}
	}

	public static class Leggings extends DiamondplusItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings alone use the layer_2 file, while the helmet, chestplate and boots share
			// layer_1. This matches how vanilla armour splits its two texture layers.
			return "armors_and_items_plus:textures/models/armor/diamondplus__layer_2.png";
		}
	}

	public static class Boots extends DiamondplusItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "armors_and_items_plus:textures/models/armor/diamondplus__layer_1.png";
		}
	}
}
