// Stand-in for the block entity renderer table: a provider per block entity type (filled by EntityRenderersEvent.RegisterRenderers).
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> f_173585_ = new LinkedHashMap<>();

    // register
    public static synchronized <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        f_173585_.put(type, provider);
    }
}
