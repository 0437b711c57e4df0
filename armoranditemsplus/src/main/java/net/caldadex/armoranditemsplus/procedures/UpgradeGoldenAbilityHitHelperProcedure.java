package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens for hurt events. A hit with any of the four upgrade golden tools, when m_41519_ is false
 * for all of them, starts a shared gate and deals extra damage.
 */
@Mod.EventBusSubscriber
public class UpgradeGoldenAbilityHitHelperProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Non-living attackers are checked against ItemStack.f_41583_ as the held item. Non-Player
		// attackers pass the m_41519_ tests, since each yields false.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get() || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get() || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get())
				&& !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get()) : false) && !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get()) : false) && !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get()) : false)
				&& !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get()) : false)) {
			// All four tools get 200 passed to m_41524_, so one hit gates every tool, not only the
			// one held. This runs before the extra damage is dealt.
			if (sourceentity instanceof Player _plr)
				_plr.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSWORD.get(), 200);
			if (sourceentity instanceof Player _plr)
				_plr.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENPICKAXE.get(), 200);
			if (sourceentity instanceof Player _plr)
				_plr.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENAXE.get(), 200);
			if (sourceentity instanceof Player _plr)
				_plr.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPGRADEGOLDENSHOVEL.get(), 200);
			// Three extra damage of type DamageTypes.f_268433_. The new source is built from a
			// damage type only, with no attacking entity, so the hurt event it raises ends at the
			// null check above instead of repeating.
			// The target is still in the invulnerable window of the hit that raised this event,
			// which would cut the bonus by that hit's damage: the bonus is a hit of its own.
			entity.f_19802_ = 0;
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 3);
		}
	}
}
