// Stand-in for Minecraft's EntityDataSerializer: the value type of one synced entity data entry.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}
