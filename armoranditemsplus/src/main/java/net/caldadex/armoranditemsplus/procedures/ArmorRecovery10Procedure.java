/*
 * Clears the "ability9" flag on each piece of a full upgraded netherite set whenever an entity
 * wearing it joins a level, so a true value stored on the pieces does not outlast the join. A
 * partial set is left as it is. The public one-argument execute runs the same check without an
 * event.
 */
package net.caldadex.armoranditemsplus.procedures;

import javax.annotation.Nullable;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorRecovery10Procedure {
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Every entity that joins comes through here. Non-living entities read as wearing empty
        // stacks and never match.
        execute(event, event.getEntity());
    }

    public static void execute(Entity entity) {
        // Passes null for the event, which the body never reads.
        execute(null, entity);
    }

    private static void execute(
                                @Nullable Event event,
                                Entity entity
    ) {
        if (entity == null)
            return;
        // All four slots must hold the set's items. If even one differs, no flag changes, so a
        // partial set keeps whatever "ability9" values it already has.
        if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_HELMET.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_CHESTPLATE.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_LEGGINGS.get()
                && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                .m_41720_() == ArmorsAndItemsPlusModItems.UPGRADENETHERITE_BOOTS.get()) {
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability9", (false));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability9", (false));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability9", (false));
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
                    .m_128379_("ability9", (false));
        }
    }
}
