/*
 * Carries the server's synced config as one JSON string from server to client; encode and decode
 * write and read that single string, and handle applies it to the client's config.
 */
package net.briverex.ridingutils.forge;

import java.util.function.Supplier;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class ConfigSyncMessage {
    private final String json;

    public ConfigSyncMessage(String json) {
        this.json = json;
    }

    public static void encode(ConfigSyncMessage msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.json);
    }

    public static ConfigSyncMessage decode(FriendlyByteBuf buffer) {
        return new ConfigSyncMessage(buffer.m_130277_());
    }

    public static void handle(ConfigSyncMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // Only server-to-client packets are applied; any other direction is dropped, yet every
        // packet is still marked handled at the end.
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            ctx.get().enqueueWork(() -> {
                // Server pushed synced values to the client: apply them on the client thread.
                RidingUtilsConfig.applySynced(msg.json);
            });
        }
        ctx.get().setPacketHandled(true);
    }
}
