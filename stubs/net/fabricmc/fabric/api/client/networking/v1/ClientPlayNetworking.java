// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public final class ClientPlayNetworking {
	public static Map<CustomPacketPayload.Type<?>, PlayPayloadHandler> receivers = new HashMap<>();
	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { return receivers.putIfAbsent(type, handler) == null; }
	/**
	 * Runs the handler at once on the caller's thread, not on Fabric's client thread.
	 */
	public static void receive(CustomPacketPayload payload) { receivers.get(payload.type()).receive(payload, new Context(Minecraft.getInstance(), Minecraft.getInstance().player)); }
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public record Context(Minecraft client, net.minecraft.world.entity.player.Player player) {}
}
