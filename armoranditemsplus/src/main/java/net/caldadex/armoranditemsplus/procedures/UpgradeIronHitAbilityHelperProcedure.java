/*
 * Adds a fixed bonus hit whenever an entity is hurt by an attacker holding one of four upgraded
 * iron tools, with the damage and a shared cooldown chosen by the tool's ability enchantment.
 * onEntityAttacked receives each LivingHurtEvent from Forge and forwards three things to the
 * private execute: the hurt entity's level, the hurt entity, and the source's attacker. The public
 * two-argument overload reaches the same body with a null event. execute first requires the
 * attacker's m_21205_ stack to be one of the four tools, then routes by enchantment in the fixed
 * order SHOCKWAVE_EDGE, SWIFT_FLOW, EQUILIBRIUM, or to a plain 20-damage hit when no ability
 * enchantment is present and no tool is on cooldown. Every branch that fires puts all four tools
 * on the player's m_36335_ cooldowns with the same value before dealing damage, so using the
 * ability with one tool locks the other three.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEnchantments;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpgradeIronHitAbilityHelperProcedure {
    /**
     * Runs for each LivingHurtEvent, including hurts whose source has no attacker; when m_7639_
     * yields null for such a source, execute returns at its first check and the hurt goes through
     * untouched.
     */
    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        if (event != null && event.getEntity() != null) {
            // The hurt entity supplies both the world argument and the target, so the damage-type
            // lookup for the bonus hit and the bonus hit itself both happen in the victim's world.
            execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
        }
    }

    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    /**
     * entity is the one that takes the bonus hit; sourceentity supplies the held tool, its
     * enchantment levels and, only when it is a Player, the cooldowns that are tested and set.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        // This early return also ends the hurt event raised by the bonus hit itself, because that
        // hit's source is built with no entity and so has no attacker to offer here.
        if (entity == null || sourceentity == null)
            return;
        // Gate on the attacker's m_21205_ stack being one of the four upgraded tools; the stack is
        // fetched afresh for each comparison, and a source that is not a LivingEntity is compared
        // through ItemStack.f_41583_ instead. A LivingEntity that is not a Player counts as off
        // cooldown in every test below and never has one set. Such an attacker holding one of
        // these tools therefore triggers the bonus on each hit, as long as any enchantment level
        // it has matches a tier.
        if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()
                || (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()
                || (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()
                || (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())) {
            // Enchanted tools use their own level-based cooldown and damage; a tool on cooldown without an ability enchantment does nothing
            if (((sourceentity instanceof Player _plrCldCheck8 && _plrCldCheck8.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get())
                    || sourceentity instanceof Player _plrCldCheck9 && _plrCldCheck9.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get())
                    || sourceentity instanceof Player _plrCldCheck10 && _plrCldCheck10.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get())
                    || sourceentity instanceof Player _plrCldCheck11 && _plrCldCheck11.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get()))
                    || EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
                    || EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
                    || EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0)) {
                // The order of these checks sets priority: a stack carrying SHOCKWAVE_EDGE never
                // reaches SWIFT_FLOW or EQUILIBRIUM, and SWIFT_FLOW hides EQUILIBRIUM. A player
                // whose enchanted tool is on cooldown passes the gate above but then fails the
                // off-cooldown test in every tier, so that hit gets no bonus.
                if (EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0) {
                    // Each tier matches one exact level and also needs all four tools off
                    // cooldown. A level outside 1 to 3, for example 4, matches no tier; because
                    // the stack still counts as enchanted, it also skips the plain hit in the else
                    // branch, so nothing is added at all.
                    if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 1
                            && (!(sourceentity instanceof Player _plrCldCheck28
                            && _plrCldCheck28.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck29
                            && _plrCldCheck29.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck30
                            && _plrCldCheck30.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck31
                            && _plrCldCheck31.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // The cooldown goes onto all four tools, not just the one held, and it is
                        // set before the damage is dealt. Any later call for this player,
                        // including one nested inside m_6469_, therefore finds the tools on
                        // cooldown and adds no second bonus.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 400);
                        // SHOCKWAVE_EDGE keeps the 400 cooldown at every level and raises only the
                        // damage: 25, 30 and 35, which is 20 + 5 × level. The amount is fixed and
                        // does not depend on the damage carried by the event.
                        // The target is still in the invulnerable window of the hit that raised this event,
                        // which would cut the bonus by that hit's damage: the bonus is a hit of its own.
                        entity.f_19802_ = 0;
                        // The DamageSource is built from a damage type looked up by key in the
                        // world's m_9598_ registries, and no entity is passed to it, so the bonus
                        // hit credits no attacker. When that hit raises its own LivingHurtEvent,
                        // the null check at the top of execute ends that call instead of chaining
                        // another bonus.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 25);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 2
                            && (!(sourceentity instanceof Player _plrCldCheck40
                            && _plrCldCheck40.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck41
                            && _plrCldCheck41.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck42
                            && _plrCldCheck42.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck43
                            && _plrCldCheck43.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // Level 2 keeps the same 400 as level 1; only the damage below changes.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 400);
                        // The same invulnerability reset as in the level-1 tier is needed here so
                        // that the 30-damage hit is not absorbed by the hit that raised the event.
                        entity.f_19802_ = 0;
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 30);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SHOCKWAVE_EDGE.get()) == 3
                            && (!(sourceentity instanceof Player _plrCldCheck52
                            && _plrCldCheck52.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck53
                            && _plrCldCheck53.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck54
                            && _plrCldCheck54.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck55
                            && _plrCldCheck55.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // Level 3 still sets 400, so SHOCKWAVE_EDGE never shortens the wait below
                        // the plain hit's.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 400);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 400);
                        entity.f_19802_ = 0;
                        // 35 is the largest single bonus in this handler, 15 above the plain hit's
                        // 20.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 35);
                    }
                } else if (EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0) {
                    // SWIFT_FLOW works the other way from SHOCKWAVE_EDGE: the damage stays at 20
                    // on every level, the same as the plain hit, and only the cooldown shrinks,
                    // from 280 to 160 to 60. The steps are 120 and then 100, not an even rate.
                    if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 1
                            && (!(sourceentity instanceof Player _plrCldCheck66
                            && _plrCldCheck66.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck67
                            && _plrCldCheck67.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck68
                            && _plrCldCheck68.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck69
                            && _plrCldCheck69.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // At level 1 the wait is 280, which is 120 below the plain hit's 400.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 280);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 280);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 280);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 280);
                        entity.f_19802_ = 0;
                        // 20 damage is the same as an unenchanted tool, so level 1 differs from
                        // the plain hit only in its shorter cooldown.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 20);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 2
                            && (!(sourceentity instanceof Player _plrCldCheck78
                            && _plrCldCheck78.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck79
                            && _plrCldCheck79.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck80
                            && _plrCldCheck80.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck81
                            && _plrCldCheck81.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // Level 2 drops the wait to 160, which is 40 percent of the plain 400.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 160);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 160);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 160);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 160);
                        entity.f_19802_ = 0;
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 20);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.SWIFT_FLOW.get()) == 3
                            && (!(sourceentity instanceof Player _plrCldCheck90
                            && _plrCldCheck90.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck91
                            && _plrCldCheck91.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck92
                            && _plrCldCheck92.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck93
                            && _plrCldCheck93.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // Level 3 gives 60, the shortest cooldown anywhere in this handler and
                        // under a sixth of 400.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 60);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 60);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 60);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 60);
                        entity.f_19802_ = 0;
                        // The amount is still 20, so at this tier the ability trades nothing in
                        // damage for the shorter wait.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 20);
                    }
                } else if (EnchantmentHelper.m_44843_(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get(), sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0) {
                    // EQUILIBRIUM is the only enchantment here with five tiers, and it moves both
                    // values at once: cooldown 400 − 32 × level and damage 20 + 1.6 × level. Level
                    // 3, for example, gives 400 − 96 = 304 and 20 + 4.8 = 24.8.
                    if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 1
                            && (!(sourceentity instanceof Player _plrCldCheck104
                            && _plrCldCheck104.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck105
                            && _plrCldCheck105.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck106
                            && _plrCldCheck106.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck107
                            && _plrCldCheck107.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // 368 = 400 − 32 for level 1.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 368);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 368);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 368);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 368);
                        entity.f_19802_ = 0;
                        // 21.6 = 20 + 1.6; it is a double literal narrowed to float, so the amount
                        // passed is the nearest float to it.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 21.6);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 2
                            && (!(sourceentity instanceof Player _plrCldCheck116
                            && _plrCldCheck116.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck117
                            && _plrCldCheck117.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck118
                            && _plrCldCheck118.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck119
                            && _plrCldCheck119.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // 336 = 400 − 2 × 32.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 336);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 336);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 336);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 336);
                        entity.f_19802_ = 0;
                        // 23.2 = 20 + 2 × 1.6.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 23.2);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 3
                            && (!(sourceentity instanceof Player _plrCldCheck128
                            && _plrCldCheck128.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck129
                            && _plrCldCheck129.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck130
                            && _plrCldCheck130.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck131
                            && _plrCldCheck131.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // 304 = 400 − 3 × 32, as traced for level 3 above.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 304);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 304);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 304);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 304);
                        entity.f_19802_ = 0;
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 24.8);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 4
                            && (!(sourceentity instanceof Player _plrCldCheck140
                            && _plrCldCheck140.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck141
                            && _plrCldCheck141.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck142
                            && _plrCldCheck142.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck143
                            && _plrCldCheck143.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // 272 = 400 − 4 × 32.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 272);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 272);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 272);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 272);
                        entity.f_19802_ = 0;
                        // 26.4 = 20 + 4 × 1.6.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 26.4);
                    } else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                            .getEnchantmentLevel(ArmorsAndItemsPlusModEnchantments.EQUILIBRIUM.get()) == 5
                            && (!(sourceentity instanceof Player _plrCldCheck152
                            && _plrCldCheck152.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get()))
                            && !(sourceentity instanceof Player _plrCldCheck153
                            && _plrCldCheck153.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck154
                            && _plrCldCheck154.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get()))
                            && !(sourceentity instanceof Player _plrCldCheck155
                            && _plrCldCheck155.m_36335_().m_41519_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get())))) {
                        // Level 5 is the top EQUILIBRIUM tier; 240 = 400 − 160, still four times
                        // SWIFT_FLOW's best of 60.
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 240);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 240);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 240);
                        if (sourceentity instanceof Player _player)
                            _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 240);
                        entity.f_19802_ = 0;
                        // 28 = 20 + 8, which is 7 less than SHOCKWAVE_EDGE level 3 in exchange for
                        // a cooldown 160 shorter.
                        entity.m_6469_(new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268433_)),
                                (float) 28);
                    }
                }
            } else {
                // Off cooldown and no ability enchantment: base extra hit with the default cooldown
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SWORD.get(), 400);
                // Like every enchanted tier, the plain hit locks all four tools, not just the one
                // in use; an attacker that is not a Player skips all four of these steps and so
                // never waits.
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UPIRONPICKAXE.get(), 400);
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_AXE.get(), 400);
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_(ArmorsAndItemsPlusModItems.UP_IRON_SHOVEL.get(), 400);
                // Reset here for the same reason as in the tiers, so that the 20 below lands in
                // full.
                entity.f_19802_ = 0;
                // 20 is the base that all three enchantments build on: SHOCKWAVE_EDGE and
                // EQUILIBRIUM add to it per level, and SWIFT_FLOW keeps it unchanged.
                entity.m_6469_(new DamageSource(
                                world.m_9598_().m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268433_)),
                        (float) 20);
            }
        }
    }
}
