// Stand-in for the game renderer: keeps the item whose activation (totem) animation was last started.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    public ItemStack itemActivationItem;

    // displayItemActivation
    public void m_109113_(ItemStack stack) {
        itemActivationItem = stack;
    }
}
