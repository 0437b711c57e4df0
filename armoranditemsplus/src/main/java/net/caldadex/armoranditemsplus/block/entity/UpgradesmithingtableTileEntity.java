package net.caldadex.armoranditemsplus.block.entity;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity of the upgrade smithing table. It holds no items; it only carries the GeckoLib
 * animation state that UpgradesmithingtableTileRenderer draws.
 */
public class UpgradesmithingtableTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Looped from animations/upgrade_smithing_table.animation.json. The name inside that file is
	 * not known from the code; this one follows Blockbench's "animation.<model>.<name>" pattern.
	 */
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.upgrade_smithing_table.idle");
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public UpgradesmithingtableTileEntity(BlockPos pos, BlockState state) {
		super(ArmorsAndItemsPlusModBlockEntities.UPGRADESMITHINGTABLE.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(IDLE)));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
