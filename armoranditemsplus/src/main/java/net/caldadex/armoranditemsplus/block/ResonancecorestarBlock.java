/*
 * Defines a block built from one chain of properties, including a light-style callback fixed at
 * 10, with m_7753_ returning 15 for every state and position.
 */
package net.caldadex.armoranditemsplus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ResonancecorestarBlock extends Block {
	public ResonancecorestarBlock() {
		// The lambda ignores its state argument, so each state of this block gets 10 from
		// m_60953_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154654_).m_60913_(1f, 1200f).m_60953_(s -> 10));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
