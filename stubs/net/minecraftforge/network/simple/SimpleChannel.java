// Stand-in.
package net.minecraftforge.network.simple;
import lombok.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
@RequiredArgsConstructor
public class SimpleChannel {
	final boolean versionAccepted;
	Map<Class<?>, Object[]> messages = new HashMap<>();
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Object[] {encoder, decoder, handler});
	}
	/** Each connected player's client decodes the encoded message and handles it. */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		Object[] codec = messages.get(message.getClass());
		for (var player : target.get()) if (versionAccepted && player.connection != null) {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			((BiConsumer) codec[0]).accept(message, buffer);
			var context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
			((BiConsumer) codec[2]).accept(((Function) codec[1]).apply(buffer), (Supplier) () -> context);
		}
	}
}
