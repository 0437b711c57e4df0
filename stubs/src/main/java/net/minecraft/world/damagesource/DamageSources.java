// Stand-in for Minecraft's DamageSources: ready-made damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess access) {
        this.damageTypes = access.m_175515_(Registries.f_268580_);
    }

    public DamageSource m_269079_(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    /**
     * Makes a new source each call; Minecraft builds the generic source once and returns that.
     */
    public DamageSource m_269264_() {
        return m_269079_(DamageTypes.f_268433_, null, null);
    }

    public DamageSource m_269075_(Player player) {
        return m_269079_(DamageTypes.f_268464_, player, player);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return m_269079_(DamageTypes.f_268566_, mob, mob);
    }
}
