package net.caldadex.armoranditemsplus.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Iron golem kind: the vanilla golem's goals and attack, with the golem attributes (`m_28883_`)
 * registered for its type. The Amethyst Encarnation targets it before the upgrade golem.
 */
public class MaxUpgradeIronGolemEntity extends IronGolem {
	public MaxUpgradeIronGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM.get(), world);
	}

	public MaxUpgradeIronGolemEntity(EntityType<MaxUpgradeIronGolemEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}
}
