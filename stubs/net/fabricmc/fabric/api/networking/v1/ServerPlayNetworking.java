// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
public final class ServerPlayNetworking {
	public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) { return player.connection != null && ClientPlayNetworking.receivers.containsKey(type); }
	/**
	 * Ignores player and hands the decoded payload straight to the one local client.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		var codec = PayloadTypeRegistry.codecs.get(payload.type());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encode(buffer, payload);
		ClientPlayNetworking.receive((CustomPacketPayload) codec.decode(buffer));
	}
}
