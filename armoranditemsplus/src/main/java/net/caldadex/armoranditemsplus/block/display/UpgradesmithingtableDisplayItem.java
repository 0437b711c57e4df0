package net.caldadex.armoranditemsplus.block.display;

import java.util.function.Consumer;

import net.caldadex.armoranditemsplus.block.renderer.UpgradesmithingtableDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Item of the upgrade smithing table. It places the block like any BlockItem, and in hand and in
 * inventories it is drawn by UpgradesmithingtableDisplayItemRenderer with the same GeckoLib model.
 */
public class UpgradesmithingtableDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Same animation as the placed table (UpgradesmithingtableTileEntity).
	 */
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.upgrade_smithing_table.idle");
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public UpgradesmithingtableDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	/**
	 * The renderer is built on first use, so the client class is never loaded on a server.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private UpgradesmithingtableDisplayItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (this.renderer == null)
					this.renderer = new UpgradesmithingtableDisplayItemRenderer();
				return this.renderer;
			}
		});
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
