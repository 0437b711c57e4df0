/*
 * Defines a block whose properties are all set in its constructor and whose m_7753_ override gives
 * the same value, 15, for every state, world and position.
 */
package net.caldadex.armoranditemsplus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MaxreforcedironblockBlock extends Block {
	public MaxreforcedironblockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(30f, 1100f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The arguments are ignored, so no block state or placement changes this result.
		return 15;
	}
}
