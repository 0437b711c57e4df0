package net.caldadex.armoranditemsplus.procedures;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * The max diamond sword's right-click ability, gated like MaxUpgradeDiamondHitAbilityProcedure.
 * While the used item is free of cooldown, it arms MUDTHITAbility on the user, marks the user
 * with the max diamond particle, and puts the four max diamond tools on the shared 400-tick
 * cooldown the hit helpers use. During the cooldown a right click does nothing.
 */
public class UpgradediamondSwordCuandoSeHagaClicDerechoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-player user has no cooldown tracker, so it always passes, as in the hit procedure.
		if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(itemstack.m_41720_()))) {
			{
				boolean _setval = true;
				entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MUDTHITAbility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.MAX_UPGRADE_DIAMOND_PARTICLE.get()), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 1, 0, 0, 0, 0.1);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_SWORD.get(), 400);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEDIAMOND_PICKAXE.get(), 400);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_AXE.get(), 400);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.MAX_UPGRADEDIAMOND_SHOVEL.get(), 400);
		}
	}
}
