// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, registered under their minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, no field holds each sound; code finds them only by id in the registry.
 */
public class SoundEvents {
    static {
        for (String id : new String[] {"block.amethyst_block.break", "block.amethyst_block.chime", "block.amethyst_block.hit", "block.amethyst_block.resonate",
                "block.amethyst_cluster.break", "block.beacon.activate", "block.beacon.deactivate", "block.large_amethyst_bud.break", "entity.experience_orb.pickup",
                "entity.generic.death", "entity.generic.hurt", "entity.iron_golem.attack", "entity.iron_golem.hurt", "entity.iron_golem.repair", "entity.wither.ambient",
                "entity.wither.hurt", "entity.wither.shoot", "entity.wither.spawn", "item.totem.use", "entity.generic.eat", "entity.player.burp", "item.armor.equip_diamond", "item.armor.equip_gold",
                "item.armor.equip_iron", "item.armor.equip_netherite", "item.armor.equip_generic"})
            register(id);
    }

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
