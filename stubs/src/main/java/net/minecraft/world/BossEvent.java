// Stand-in for Minecraft's BossEvent: a boss bar's name, colour, style and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final UUID id = UUID.randomUUID();
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossBarColor f_18842_;
    protected BossBarOverlay f_18843_;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.f_18840_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
    }

    public float m_142717_() {
        return f_146638_;
    }

    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    /**
     * Only PURPLE and NOTCHED_6 here; Minecraft has more colours and overlays.
     */
    public enum BossBarColor {
        PURPLE
    }

    public enum BossBarOverlay {
        NOTCHED_6
    }
}
