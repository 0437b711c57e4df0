// Stand-in for Forge's NetworkHooks, and the one connection between the server and the client:
// what one side sends waits in a queue until the host delivers it on the other side's thread.
package net.minecraftforge.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.util.FakePlayer;

public class NetworkHooks {
    private static final Queue<Runnable> TO_CLIENT = new ConcurrentLinkedQueue<>();
    private static final Queue<Consumer<ServerPlayer>> TO_SERVER = new ConcurrentLinkedQueue<>();

    public static void sendToClient(Runnable onClient) {
        TO_CLIENT.add(onClient);
    }

    public static void sendToServer(Consumer<ServerPlayer> onServer) {
        TO_SERVER.add(onServer);
    }

    /** Host side, on the client thread: runs what the server sent; returns how many. */
    public static int deliverToClient() {
        int n = 0;
        for (Runnable r; (r = TO_CLIENT.poll()) != null; n++)
            r.run();
        return n;
    }

    /** Host side, on the server thread: runs what the client sent, as sent by that player; returns how many. */
    public static int deliverToServer(ServerPlayer sender) {
        int n = 0;
        for (Consumer<ServerPlayer> c; (c = TO_SERVER.poll()) != null; n++)
            c.accept(sender);
        return n;
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new PlayMessages.SpawnEntity(entity);
    }

    /** Opens the provider's menu for the player on the server, then on the client with the position as extra data. */
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        if (player instanceof FakePlayer || player.m_5893_(containerSupplier).isEmpty())
            return;
        AbstractContainerMenu menu = player.f_36096_;
        MenuType<?> type = menu.m_6772_();
        int id = menu.f_38840_;
        Component title = containerSupplier.m_5446_();
        byte[] extra = ByteBufUtil.getBytes(new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).unwrap());
        sendToClient(() -> {
            Minecraft mc = Minecraft.m_91087_();
            AbstractContainerMenu clientMenu = type.supplier() instanceof IContainerFactory<?> f ? f.create(id, mc.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(extra)))
                    : type.m_39985_(id, mc.f_91074_.m_150109_());
            mc.f_91074_.f_36096_ = clientMenu;
            MenuScreens.open(type, clientMenu, title);
        });
        player.m_143399_(menu);
    }
}
