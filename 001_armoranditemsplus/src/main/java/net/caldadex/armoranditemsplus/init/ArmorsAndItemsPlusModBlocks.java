package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.block.AmethystCoreDeepslateBlock;
import net.caldadex.armoranditemsplus.block.AmethystResonanceBlock;
import net.caldadex.armoranditemsplus.block.AmethystSkeletonskullBlock;
import net.caldadex.armoranditemsplus.block.AmethystwitherSkeletonskullBlock;
import net.caldadex.armoranditemsplus.block.ImbuedMelonblockBlock;
import net.caldadex.armoranditemsplus.block.ReforcedIronblockBlock;
import net.caldadex.armoranditemsplus.block.ResonanceamethystwitherskeletonskullblockBlock;
import net.caldadex.armoranditemsplus.block.ResonancecorestarBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry for the "armors_and_items_plus" namespace. Entries exist only once REGISTRY is
 * attached to the mod event bus.
 */
public class ArmorsAndItemsPlusModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "armors_and_items_plus");
    /**
     * Each supplier runs when Forge fires block registration, so no block is built at class load.
     * The string ids are stored in saved worlds, so renaming one orphans blocks already placed.
     */
    public static final RegistryObject<Block> REFORCED_IRONBLOCK = REGISTRY.register("reforced_ironblock", () -> new ReforcedIronblockBlock());
    public static final RegistryObject<Block> IMBUED_MELONBLOCK = REGISTRY.register("imbued_melonblock", () -> new ImbuedMelonblockBlock());
    public static final RegistryObject<Block> AMETHYST_CORE_DEEPSLATE = REGISTRY.register("amethyst_core_deepslate", () -> new AmethystCoreDeepslateBlock());
    public static final RegistryObject<Block> RESONANCECORESTAR = REGISTRY.register("resonancecorestar", () -> new ResonancecorestarBlock());
    public static final RegistryObject<Block> AMETHYST_RESONANCE = REGISTRY.register("amethyst_resonance", () -> new AmethystResonanceBlock());
    public static final RegistryObject<Block> RESONANCEAMETHYSTWITHERSKELETONSKULLBLOCK = REGISTRY.register("resonanceamethystwitherskeletonskullblock", () -> new ResonanceamethystwitherskeletonskullblockBlock());
    public static final RegistryObject<Block> AMETHYSTWITHER_SKELETONSKULL = REGISTRY.register("amethystwither_skeletonskull", () -> new AmethystwitherSkeletonskullBlock());
    public static final RegistryObject<Block> AMETHYST_SKELETONSKULL = REGISTRY.register("amethyst_skeletonskull", () -> new AmethystSkeletonskullBlock());
}
