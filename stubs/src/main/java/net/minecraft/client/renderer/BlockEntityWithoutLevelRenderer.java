// Stand-in for the item renderer of items drawn like block entities (nothing is drawn).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
