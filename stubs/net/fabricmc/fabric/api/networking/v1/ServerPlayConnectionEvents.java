// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.event.Event;
public final class ServerPlayConnectionEvents {
	public static Event<Join> JOIN = new Event<>(listeners -> (handler, sender, server) -> listeners.forEach(l -> l.onPlayReady(handler, sender, server)));
	public interface Join { void onPlayReady(net.minecraft.server.level.ServerPlayer.ServerGamePacketListenerImpl handler, PacketSender sender, net.minecraft.server.MinecraftServer server); }
	public interface PacketSender { void sendPacket(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload); }
}
