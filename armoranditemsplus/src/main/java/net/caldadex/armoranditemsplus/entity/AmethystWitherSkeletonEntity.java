package net.caldadex.armoranditemsplus.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Wither skeleton kind: the vanilla wither skeleton's goals and melee attack, with the skeleton
 * attributes (`m_32166_`) registered for its type; fire immunity comes from the type's builder.
 */
public class AmethystWitherSkeletonEntity extends WitherSkeleton {
	public AmethystWitherSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON.get(), world);
	}

	public AmethystWitherSkeletonEntity(EntityType<AmethystWitherSkeletonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}
}
