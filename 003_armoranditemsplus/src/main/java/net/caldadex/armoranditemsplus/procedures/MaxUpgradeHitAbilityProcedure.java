package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge event bus for attacks. It turns MUGToolsHitAbility on or off for the
 * attacker when the hit is made with one of the four max-upgrade golden tools.
 */
@Mod.EventBusSubscriber
public class MaxUpgradeHitAbilityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Public entry with no event, for callers that supply the world, position and entities
	 * themselves.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Attacks with no source entity are ignored, so both branches below can use sourceentity
		// without checks.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The flag is read from the attacked entity. If that entity has no capability, a fresh
		// PlayerVariables is used, so its default field value picks the branch. Writes below use
		// ifPresent and only touch the attacker.
		if (!(entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).MUGToolsHitAbility) {
			// Each test needs the damage type to be DamageTypes.f_268464_ and the attacker's
			// m_21205_ item to be that tool. A non-living attacker is checked against
			// ItemStack.f_41583_ instead.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()) ? true : false) == true || ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()) ? true : false) == true) {
				// The flag is set only when m_41519_ is false for all four tools. A non-Player
				// attacker passes all four tests because each yields false.
				if (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()) : false) && !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()) : false) && !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()) : false)
						&& !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()) : false)) {
					{
						boolean _setval = true;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUGToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// One particle, spawned only on the server, 1.2 blocks above the target's y.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ArmorsAndItemsPlusModParticleTypes.MAXUPGRADEGOLDPARTICLE.get(), x, (y + 1.2), z, 1, 0, 0, 0, 1);
				}
			}
		} else {
			// Same four-tool test as the first branch.
			if (((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()) ? true : false) == true || ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()) ? true : false) == true
					|| ((damagesource.m_276093_(DamageTypes.f_268464_) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get()) ? true : false) == true) {
				// Here the flag is cleared when m_41519_ is true for any of the four tools. Only a
				// Player can clear it, so for other attackers it keeps its value.
				if (sourceentity instanceof Player _plr && _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSWORD.get()) || sourceentity instanceof Player _plr1 && _plr1.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENPICKAXE.get())
						|| sourceentity instanceof Player _plr2 && _plr2.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENAXE.get()) || sourceentity instanceof Player _plr3 && _plr3.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.MAXUPGRADEGOLDENSHOVEL.get())) {
					{
						boolean _setval = false;
						sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MUGToolsHitAbility = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
