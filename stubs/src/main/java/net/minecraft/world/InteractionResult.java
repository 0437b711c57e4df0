// Stand-in for Minecraft's InteractionResult: how a use or click ended.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;
}
