// Stand-in for Minecraft's Block: a kind of block with its properties; its item is the BlockItem made for it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // Always false, even for air, which lets skylight through in Minecraft.
        return false;
    }

    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // Any block but air gives 15 here, and Minecraft gives 15 only to solid full blocks.
        return state.m_60713_(Blocks.f_50016_) ? 0 : 15;
    }

    // Right-click on the placed block.
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
