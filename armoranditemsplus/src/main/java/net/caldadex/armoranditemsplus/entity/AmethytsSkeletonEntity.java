package net.caldadex.armoranditemsplus.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Skeleton kind: the vanilla skeleton's goals and bow attack, with the skeleton attributes (`m_32166_`)
 * registered for its type; fire immunity comes from the type's builder.
 */
public class AmethytsSkeletonEntity extends Skeleton {
	public AmethytsSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), world);
	}

	public AmethytsSkeletonEntity(EntityType<AmethytsSkeletonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}
}
