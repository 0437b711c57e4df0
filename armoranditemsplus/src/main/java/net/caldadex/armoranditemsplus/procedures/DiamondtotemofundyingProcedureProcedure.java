/*
 * Rescues a living entity from death when it holds the diamond totem item in a hand, much like a
 * totem of undying. The Forge death event reaches the private execute, which checks the main hand
 * first and then the off hand. Whichever branch matches does the following: it plays the totem
 * animation where m_5776_ is true, plays sounds, sends particles and applies a list of effects. It
 * then calls m_21153_ with 12, replaces that hand's stack and cancels the event. The public
 * execute passes a null event, so everything except the cancellation still happens.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class on the Forge event bus, so the static handler below runs
 * without manual registration.
 */
@Mod.EventBusSubscriber public class DiamondtotemofundyingProcedureProcedure {
	/**
	 * Receives every LivingDeathEvent, for mobs and players alike; only the hand checks inside
	 * execute limit the rescue to totem holders.
	 */
	@SubscribeEvent public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The level and the x, y, z passed on are all read from the dying entity, so sounds
			// and particles appear at its position.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry for callers without an event; with a null event the cancel and DENY steps at the end
	 * are both skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Shared body; a non-living entity reads as the empty stack, so neither hand test can match
	 * it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call. Below, the main hand is tested before the off hand in one
		// if/else chain, so an entity with a totem in both hands spends only the main-hand one per
		// death.
		if (entity == null)
			return;
//		EN MANO PRINCIPAL
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDTOTEMOF_UNDYING.get()) {
			// A new totem stack is passed here, not the held one.
			// Only a client has the renderer that plays the animation; the death event runs on the server
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(ArmorsAndItemsPlusModItems.DIAMONDTOTEMOF_UNDYING.get()));
            // Each sound plays through one of two calls: m_5594_ with a null player when m_5776_
            // is false, otherwise m_7785_ locally. Here the volume is 3 and the pitch 2; the
            // off-hand branch uses volume 2.
            if (world instanceof Level level) {
                if (!level.m_5776_()) {
                    // BlockPos.m_274561_ turns the double coordinates into the block position this
                    // sound call takes.
                    level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 3, 2);
                } else {
                    level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 3, 2, false);
                }
            }
			// Particles go out only through a ServerLevel: 800 of ParticleTypes.f_123767_ at the
			// entity, spread 0.2, 1.2 and 0.2 on x, y and z, with speed 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 800, 0.2, 1.2, 0.2, 0.01);
            // The second sound, the amethyst resonate event at volume 2 and pitch 5, uses the same
            // two-way split as the first.
            if (world instanceof Level level) {
                if (!level.m_5776_()) {
                    level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.NEUTRAL, 2, 5);
                } else {
                    level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.NEUTRAL, 2, 5, false);
                }
            }
            // The message goes only to players and only where m_5776_ is false; the § codes inside
            // the literal set its colour.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bDIAMOND ENCHANCE YOUR DESTINY§b"), true);
            // Each effect is a MobEffectInstance(effect, duration in ticks, amplifier, ambient,
            // visible). At 20 ticks per second, 920 ticks is 46 seconds, and amplifier 4 is level
            // V. Every grant is skipped where m_5776_ is true.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 920, 4, false, true));
            // 2500 ticks is 125 seconds at amplifier 1, level II.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2500, 1, false, true));
            // 4000 ticks is 200 seconds, against 2800 for the same effect in the off-hand branch.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 4000, 0, false, true));
            // Here f_19600_, f_19596_ and f_19603_ get 750, 800 and 300 ticks at amplifiers 1, 1
            // and 0. The off-hand branch gives 450 and 700 ticks at amplifier 0, and amplifier 1
            // for f_19603_.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 750, 1, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 800, 1, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 0, false, true));
            // This is the only ambient grant (fourth argument true), in both branches.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 0, true, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 920, 0, false, true));
            // f_19616_ at amplifier 2 is granted only in the main-hand branch; the off-hand list
            // lacks it.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 920, 2, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 920, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 920, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000, 1, false, true));
			// Runs with no m_5776_ test, passing 12 to m_21153_ after the effects are added.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) 12);
			if (entity instanceof LivingEntity _entity) {
				// A one-count stack of Blocks.f_50016_ takes the totem's place in the main hand,
				// so the totem is spent. For players, m_6596_ is then called on the inventory.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Cancelling the LivingDeathEvent is what keeps the entity alive. DENY is tried only
			// when the event cannot be cancelled, and a null event skips both.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
//			EN LA MANO SECUNDARIA
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ArmorsAndItemsPlusModItems.DIAMONDTOTEMOF_UNDYING.get()) {
			// This branch runs only when the main hand lacks the totem. It mirrors the branch
			// above, but it sends particles before the sounds, plays the totem sound at volume 2
			// and gives shorter or weaker forms of several effects.
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(ArmorsAndItemsPlusModItems.DIAMONDTOTEMOF_UNDYING.get()));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 800, 0.2, 1.2, 0.2, 0.01);
            if (world instanceof Level level) {
                if (!level.m_5776_()) {
                    level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 2, 2);
                } else {
                    level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 2, 2, false);
                }
            }
            if (world instanceof Level level) {
                if (!level.m_5776_()) {
                    level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.NEUTRAL, 2, 5);
                } else {
                    level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.resonate")), SoundSource.NEUTRAL, 2, 5, false);
                }
            }
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bDIAMOND ENCHANCE YOUR DESTINY§b"), true);
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 920, 4, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2500, 1, false, true));
            // 2800 ticks is 140 seconds, against 4000 in the main-hand branch.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2800, 0, false, true));
            // 450 ticks at amplifier 0, where the main-hand branch gives 750 ticks at amplifier 1.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 450, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 700, 0, false, true));
            // Amplifier 1 here is one level above the main-hand grant of this effect.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 920, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 0, true, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 920, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 920, 0, false, true));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000, 1, false, true));
            // The same 12 as the main-hand branch, again with no m_5776_ test.
            if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) 12);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				// OFF_HAND is replaced here, so a main-hand item is left untouched.
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// As in the main-hand branch, cancelling the event is what prevents the death.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
