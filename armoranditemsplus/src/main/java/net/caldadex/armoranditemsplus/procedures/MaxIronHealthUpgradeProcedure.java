/*
 * Runs at the end of each player tick and, for each of the four armor slots, keeps a per-player
 * flag marking that slot's UPGRADE_2ARMOR piece as worn. A slot whose flag is off and which now
 * holds its piece sets the flag, syncs the player variables and writes 24 to the base max-health
 * attribute. A slot whose flag is on but which no longer holds its piece clears all four flags,
 * writes 20 and takes one point of current health. Pieces still worn then latch again, in the same
 * pass or the next, which puts 24 back.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Per-piece handler of the UPGRADE_2ARMOR set: latches the MaxIron*HP flags that
 * MaxIronHealthUpgradeComplementProcedure reads for the full-set bonus.
 */
@Mod.EventBusSubscriber
public class MaxIronHealthUpgradeProcedure {
	/**
	 * PlayerTickEvent fires at both the START and END of a player's tick, so keeping only END
	 * makes the four slot checks run once per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, orElse reads a fresh PlayerVariables instead, and every
		// ifPresent write below is skipped, so no flag is ever stored for that entity.
		if (!((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronHelmethHP)) {
			// A non-living entity has no slots, so the EMPTY stack is read, its item never equals
			// the helmet, and the latch is skipped.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get()) {
				{
					// The value sits in an effectively final local so the lambda can capture it,
					// and the braces scope it so each block can reuse the name.
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxIronHelmethHP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// hasAttribute is checked before getAttribute, which yields null for entities
				// without max health. Setting the base value rather than adding to it means any
				// number of latched pieces give 24, not 24 per piece.
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt1.m_21051_(Attributes.f_22276_).m_22100_(24.0);
			}
		} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_HELMET.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MaxIronHelmethHP = _setval;
							// The other pieces latch again, so those still worn put their value back
							capability.MaxIronChestHP = _setval;
							capability.MaxIronLegHP = _setval;
							capability.MaxIronBootHP = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Taking off this piece resets the shared attribute to 20.0 until the pieces still worn
			// latch again.
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt3.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			// One point of health is taken only above 1, so the result stays positive, and a
			// non-living entity reads -1 and is skipped. setHealth clamps to the maximum just
			// lowered, so a player at 24 health ends at 20, not 23.
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) - 1));
			}
		}
		// Chest slot, same flag pattern, using MaxIronChestHP and UPGRADE_2ARMOR_CHESTPLATE.
		if (!((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronChestHP)) {
			// Runs after the helmet block in the same pass, so if removing the helmet just cleared
			// MaxIronChestHP while the chestplate is still worn, this branch latches it again at
			// once and writes 24 back.
			if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxIronChestHP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt12.m_21051_(Attributes.f_22276_).m_22100_(24.0);
			}
		} else if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_CHESTPLATE.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MaxIronChestHP = _setval;
							capability.MaxIronHelmethHP = _setval;
							capability.MaxIronLegHP = _setval;
							capability.MaxIronBootHP = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt14.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			// If several pieces come off in the same tick, only the first slot block to see a
			// missing piece reaches this step, because its reset already cleared the later slots'
			// flags; for example, helmet and chestplate removed together cost one point, not two.
			if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21223_() : -1) > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21223_() : -1) - 1));
			}
		}
		// Legs slot, same flag pattern, using MaxIronLegHP and UPGRADE_2ARMOR_LEGGINGS.
		if (!((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronLegHP)) {
			if ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxIronLegHP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt24.m_21051_(Attributes.f_22276_).m_22100_(24.0);
			}
		} else if ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_LEGGINGS.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MaxIronLegHP = _setval;
							capability.MaxIronHelmethHP = _setval;
							capability.MaxIronChestHP = _setval;
							capability.MaxIronBootHP = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Writes 20 even while other pieces are still worn; if boots are worn, the boots block
			// below finds its flag cleared and writes 24 back in this same pass.
			if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt26.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			if ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21223_() : -1) > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21223_() : -1) - 1));
			}
		}
		// Boots slot, same flag pattern, using MaxIronBootHP and UPGRADE_2ARMOR_BOOTS.
		if (!((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MaxIronBootHP)) {
			// Boots are checked last, so a reset triggered here leaves the other three flags off
			// until the next tick's pass, when the pieces still worn latch and write 24.
			if ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41720_() == ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get()) {
				{
					boolean _setval = true;
					entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxIronBootHP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt36.m_21051_(Attributes.f_22276_).m_22100_(24.0);
			}
		} else if ((entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() != ArmorsAndItemsPlusModItems.UPGRADE_2ARMOR_BOOTS.get()) {
			{
				boolean _setval = false;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MaxIronBootHP = _setval;
							capability.MaxIronHelmethHP = _setval;
							capability.MaxIronChestHP = _setval;
							capability.MaxIronLegHP = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Example: full set worn at 24 health, boots removed. This tick the base becomes 20
			// and health 23 clamps to 20. Next tick the helmet, chest and legs latch and the base
			// returns to 24, while this code does not raise current health back.
			if (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt38.m_21051_(Attributes.f_22276_).m_22100_(20.0);
			if ((entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21223_() : -1) > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21223_() : -1) - 1));
			}
		}
	}
}
