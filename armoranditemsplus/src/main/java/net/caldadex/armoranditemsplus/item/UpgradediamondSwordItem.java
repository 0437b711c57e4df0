/*
 * Defines a sword whose m_7203_ passes world, player and the resulting stack to
 * UpgradediamondSwordCuandoSeHagaClicDerechoProcedure. Its m_7373_ appends one description line
 * after the superclass's lines. The Tier returns constants, and m_6282_ builds an Ingredient from
 * this same sword.
 */
package net.caldadex.armoranditemsplus.item;

import java.util.List;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.procedures.UpgradediamondSwordCuandoSeHagaClicDerechoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class UpgradediamondSwordItem extends SwordItem {
	public UpgradediamondSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3540;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 6.5f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 40;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get()));
			}
		}, 3, -2.2f, new Item.Properties().m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super runs first, so the procedure gets the stack taken from super's holder with
		// m_19095_(). The holder is returned unchanged, so the procedure can't alter the result of
		// the use.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		UpgradediamondSwordCuandoSeHagaClicDerechoProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Added after super's lines so it appears last; the caller's list is changed in place.
		list.add(Component.m_237115_("item.armors_and_items_plus.upgradediamond_sword.description_0"));
	}
}
