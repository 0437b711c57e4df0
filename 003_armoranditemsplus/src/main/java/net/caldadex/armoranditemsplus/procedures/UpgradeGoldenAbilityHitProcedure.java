package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModParticleTypes;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.core.particles.SimpleParticleType;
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
 * Static handlers here are registered on the Forge event bus automatically.
 */
@Mod.EventBusSubscriber
public class UpgradeGoldenAbilityHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards the chained getEntity calls below, which would throw on a null entity.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public overload for callers without an event; it passes null, and the body never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// The attacker is required because both the held-item test and the flag write go through
		// sourceentity; any null argument exits before a capability lookup.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		if ((entity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmorsAndItemsPlusModVariables.PlayerVariables())).UGToolsHitAbility == false) {
			// A golden tool hit with none of the golden tools cooling down arms the ability
			if (((damagesource.m_276093_(DamageTypes.f_268464_)
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()) == true)
					&& (!(sourceentity instanceof Player _plrCldCheck12) || !_plrCldCheck12.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck13) || !_plrCldCheck13.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck14) || !_plrCldCheck14.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()))
					&& (!(sourceentity instanceof Player _plrCldCheck15) || !_plrCldCheck15.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
				{
					boolean _setval = true;
					// ifPresent makes this a no-op when the attacker lacks the capability, so the
					// flag is set only on entities that carry it. Syncing right after the write
					// keeps the client copy equal to the server value.
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UGToolsHitAbility = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Particles are sent only from a server level, one particle at 1.2 above the
				// attacked entity's position with zero spread.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ArmorsAndItemsPlusModParticleTypes.GOLDENPARTICLE.get()), x, (y + 1.2), z, 1, 0, 0, 0, 1);
			}
		} else {
			// A golden tool hit while any golden tool is cooling down disarms the ability
			if (((damagesource.m_276093_(DamageTypes.f_268464_)
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()) == true
					|| (damagesource.m_276093_(DamageTypes.f_268464_)
							&& (sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()) == true)
					&& (sourceentity instanceof Player _plrCldCheck29 && _plrCldCheck29.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get())
							|| sourceentity instanceof Player _plrCldCheck30 && _plrCldCheck30.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get())
							|| sourceentity instanceof Player _plrCldCheck31 && _plrCldCheck31.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get())
							|| sourceentity instanceof Player _plrCldCheck32 && _plrCldCheck32.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()))) {
				{
					// Only a Player attacker can pass this cooldown test, so a non-player attacker
					// never clears the flag; in the arming branch a non-player passes the cooldown
					// checks unconditionally.
					boolean _setval = false;
					sourceentity.getCapability(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UGToolsHitAbility = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
