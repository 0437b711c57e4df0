package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.block.entity.UpgradesmithingtableTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entity types of this mod. The id matches the block's, and the type is valid only for
 * ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.
 */
public class ArmorsAndItemsPlusModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "armors_and_items_plus");
	public static final RegistryObject<BlockEntityType<UpgradesmithingtableTileEntity>> UPGRADESMITHINGTABLE = REGISTRY.register("upgradesmithingtable",
			() -> BlockEntityType.Builder.m_155273_(UpgradesmithingtableTileEntity::new, ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get()).m_58966_(null));
}
