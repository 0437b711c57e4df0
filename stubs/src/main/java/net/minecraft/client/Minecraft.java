// Stand-in for Minecraft's client: the one instance with its player, level, screen, options, particle engine and game renderer.
// Host use: GameHost calls m_91087_() (it makes the instance on first call), passes f_91066_ to RegisterKeyMappingsEvent and
// f_91061_ to RegisterParticleProvidersEvent, then sets f_91073_ (the ClientLevel) and f_91074_ (the LocalPlayer).
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final GameRenderer f_91063_ = new GameRenderer();

    public static synchronized Minecraft m_91087_() {
        if (instance == null)
            instance = new Minecraft();
        return instance;
    }

    // setScreen: closes the old screen and opens the new one (null closes).
    public void m_91152_(Screen screen) {
        if (f_91080_ != null)
            f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }
}
