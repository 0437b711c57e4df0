package net.caldadex.armoranditemsplus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Placed amethyst skeleton skull: amethyst sound and the strength of a vanilla skull. Its item is what
 * ASonHeadProcedure turns into the cosmetic helmet.
 */
public class AmethystSkeletonskullBlock extends Block {
	public AmethystSkeletonskullBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154654_).m_60978_(1f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
