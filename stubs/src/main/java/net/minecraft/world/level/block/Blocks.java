// Stand-in for Minecraft's Blocks: the vanilla blocks named, registered under their minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * A plain Block here, where Minecraft's water is a LiquidBlock.
     */
    public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(100.0F)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
