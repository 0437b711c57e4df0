// Stand-in for the client's own player: closing its container also closes the open screen.
// Host use: GameHost builds it with new LocalPlayer(clientLevel), gives it its server twin's id and puts it in Minecraft.m_91087_().f_91074_.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    // closeContainer
    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
    }
}
