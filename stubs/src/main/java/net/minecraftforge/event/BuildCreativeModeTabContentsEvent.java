// Stand-in for Forge's BuildCreativeModeTabContentsEvent (mod bus): posted for each creative tab, adds items to it.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /**
     * Appends every stack unchecked and keeps no visibility, whereas Forge records tab and search
     * visibility for each entry.
     */
    @Override
    public void m_246342_(ItemStack stack) {
        entries.add(stack);
    }
}
