// Stand-in for Forge's SimpleChannel: each message is encoded into a FriendlyByteBuf under its index, and only
// those bytes cross to the other side, where they are decoded and handed to the message's handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index))
            throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        Codec<M> codec = new Codec<>(index, messageType, encoder, decoder, messageConsumer);
        byIndex.put(index, codec);
        byType.put(messageType, codec);
    }

    @SuppressWarnings("unchecked")
    private synchronized <M> byte[] encode(M message) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        if (codec == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(codec.index);
        codec.encoder.accept(message, buf);
        return ByteBufUtil.getBytes(buf.unwrap());
    }

    @SuppressWarnings("unchecked")
    private <M> void handle(byte[] bytes, NetworkDirection direction, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes));
        Codec<M> codec;
        synchronized (this) {
            codec = (Codec<M>) byIndex.get((int) buf.readByte());
        }
        M message = codec.decoder.apply(buf);
        if (buf.readableBytes() > 0)
            throw new IllegalStateException("Message " + codec.type.getName() + " left " + buf.readableBytes() + " bytes unread");
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        codec.handler.accept(message, () -> context);
    }

    public <M> void sendToServer(M message) {
        byte[] bytes = encode(message);
        // Unlike Forge, which writes the packet to the connection, the bytes wait in NetworkHooks
        // until the host calls deliverToServer, which then decodes and handles them on its own
        // thread with that player as the sender.
        NetworkHooks.sendToServer(sender -> handle(bytes, NetworkDirection.PLAY_TO_SERVER, sender));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players()) {
            if (player instanceof FakePlayer)
                continue;
            byte[] bytes = encode(message);
            // Each player's copy waits in the same client queue until deliverToClient runs it; no
            // connection is involved.
            NetworkHooks.sendToClient(() -> handle(bytes, NetworkDirection.PLAY_TO_CLIENT, null));
        }
    }
}
