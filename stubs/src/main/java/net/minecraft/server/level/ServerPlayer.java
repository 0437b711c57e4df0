// Stand-in for Minecraft's ServerPlayer: the server side of a player; opens menus.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

public class ServerPlayer extends Player {
    private int containerCounter;
    // The boss bars this player is shown (ServerBossEvent adds and removes itself).
    public final List<ServerBossEvent> bossBars = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    // Makes the provider's menu and sets it as the open one; empty when the provider gives none.
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null)
            return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null)
            return OptionalInt.empty();
        this.f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    // Each tick the open menu sends its changed slots to the client.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ != null)
            f_36096_.m_38946_();
    }

    // initMenu: the slot changes the menu broadcasts reach the client twin's open menu of the same id.
    public void m_143399_(AbstractContainerMenu menu) {
        menu.m_150416_((m, slot, stack) -> NetworkHooks.sendToClient(() -> {
            AbstractContainerMenu open = Minecraft.m_91087_().f_91074_.f_36096_;
            if (open != null && open.f_38840_ == m.f_38840_)
                open.m_38853_(slot).m_5852_(stack);
        }));
    }
}
