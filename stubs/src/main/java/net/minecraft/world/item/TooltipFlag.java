// Stand-in for Minecraft's TooltipFlag: whether advanced tooltips are shown (tooltips are not shown).
package net.minecraft.world.item;

public interface TooltipFlag {
}
