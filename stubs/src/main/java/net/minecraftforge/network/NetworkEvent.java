// Stand-in for Forge's NetworkEvent.Context: what a message handler learns about the packet it handles.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** The player who sent the packet, on the server; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Handlers run on the receiving side's main thread here, so the work runs at once. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        /** Every packet is handled at once here, so there is nothing to record. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
