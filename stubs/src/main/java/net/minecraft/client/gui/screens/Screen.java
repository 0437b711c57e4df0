// Stand-in for a client screen: title, size, the client it belongs to, and the open/close/key calls (nothing is drawn).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // init(minecraft, width, height): called when the screen is opened
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = new Font();
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    // init
    protected void m_7856_() {
    }

    // render
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    }

    // renderBackground
    public void m_280273_(GuiGraphics graphics) {
    }

    // keyPressed: Escape closes the screen
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256) {
            m_7379_();
            return true;
        }
        return false;
    }

    // onClose
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    // removed: called when another screen replaces this one
    public void m_7861_() {
    }
}
