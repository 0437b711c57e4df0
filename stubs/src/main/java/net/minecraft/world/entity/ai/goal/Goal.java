// Stand-in for Minecraft's Goal: one behaviour of a mob (kept, not run).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
