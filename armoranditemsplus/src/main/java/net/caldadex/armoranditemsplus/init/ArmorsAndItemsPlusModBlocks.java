/*
 * Declares the mod's ten blocks for deferred creation: each constant pairs a registry path in the
 * armors_and_items_plus namespace with a constructor reference, and REGISTRY collects them all. No
 * block object exists until REGISTRY is attached to the mod event bus and Forge fires block
 * registration; only then do the RegistryObject handles resolve.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.block.AmethystCoreDeepslateBlock;
import net.caldadex.armoranditemsplus.block.AmethystResonanceBlock;
import net.caldadex.armoranditemsplus.block.AmethystSkeletonskullBlock;
import net.caldadex.armoranditemsplus.block.AmethystwitherSkeletonskullBlock;
import net.caldadex.armoranditemsplus.block.ImbuedMelonblockBlock;
import net.caldadex.armoranditemsplus.block.MaxreforcedironblockBlock;
import net.caldadex.armoranditemsplus.block.ReforcedIronblockBlock;
import net.caldadex.armoranditemsplus.block.ResonanceamethystwitherskeletonskullblockBlock;
import net.caldadex.armoranditemsplus.block.ResonancecorestarBlock;
import net.caldadex.armoranditemsplus.block.UpgradesmithingtableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorsAndItemsPlusModBlocks {

	/**
	 * The namespace matches the other registers here and the JEI plugin id. Paths must be
	 * lowercase and unique within it, because Forge rejects a second registration of the same
	 * name.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "armors_and_items_plus");

	/**
	 * Each constructor reference runs once, during registration, so calling get() on these handles
	 * any earlier fails. The path becomes the block id, for example
	 * armors_and_items_plus:reforced_ironblock.
	 */
	public static final RegistryObject<Block> REFORCED_IRONBLOCK = REGISTRY.register("reforced_ironblock",ReforcedIronblockBlock::new);
	public static final RegistryObject<Block> IMBUED_MELONBLOCK = REGISTRY.register("imbued_melonblock",ImbuedMelonblockBlock::new);
	public static final RegistryObject<Block> AMETHYST_CORE_DEEPSLATE = REGISTRY.register("amethyst_core_deepslate",AmethystCoreDeepslateBlock::new);
	public static final RegistryObject<Block> RESONANCECORESTAR = REGISTRY.register("resonancecorestar",ResonancecorestarBlock::new);
	public static final RegistryObject<Block> AMETHYST_RESONANCE = REGISTRY.register("amethyst_resonance",AmethystResonanceBlock::new);
	public static final RegistryObject<Block> RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK = REGISTRY.register("resonanceamethystwitherskeletonskullblock",ResonanceamethystwitherskeletonskullblockBlock::new);
	public static final RegistryObject<Block> AMETHYSTWITHER_SKELETONSKULL = REGISTRY.register("amethystwither_skeletonskull",AmethystwitherSkeletonskullBlock::new);
	public static final RegistryObject<Block> AMETHYST_SKELETONSKULL = REGISTRY.register("amethyst_skeletonskull",AmethystSkeletonskullBlock::new);
	public static final RegistryObject<Block> MAXREFORCEDIRONBLOCK = REGISTRY.register("maxreforcedironblock",MaxreforcedironblockBlock::new);
	/**
	 * The JEI plugin turns this block into the catalyst item for the upgrade smithing table recipe
	 * type.
	 */
	public static final RegistryObject<Block> UPGRADESMITHINGTABLE = REGISTRY.register("upgradesmithingtable",UpgradesmithingtableBlock::new);

}
