// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public final class PayloadTypeRegistry {
	static Map<CustomPacketPayload.Type<?>, StreamCodec> codecs = new HashMap<>();
	public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }
	/**
	 * A repeat replaces the codec here; Fabric throws.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super net.minecraft.network.FriendlyByteBuf, T> codec) { codecs.put(type, codec); }
}
