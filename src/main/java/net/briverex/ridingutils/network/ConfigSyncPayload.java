/*
 * Carries the server's settings as one JSON string on the RidingUtils.CONFIG_SYNC_CHANNEL id;
 * CODEC writes and reads it with writeUtf and readUtf, whose default limit is 32767 characters.
 */
package net.briverex.ridingutils.network;

import net.briverex.ridingutils.RidingUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** The server's settings as JSON, sent to its players. */
public record ConfigSyncPayload(String json) implements CustomPacketPayload {
	public static final Type<ConfigSyncPayload> TYPE = new Type<>(RidingUtils.CONFIG_SYNC_CHANNEL);

	public static final StreamCodec<FriendlyByteBuf, ConfigSyncPayload> CODEC = StreamCodec.of(
			(buffer, payload) -> buffer.writeUtf(payload.json()),
			buffer -> new ConfigSyncPayload(buffer.readUtf()));

	@Override
	public Type<ConfigSyncPayload> type() {
		return TYPE;
	}
}
