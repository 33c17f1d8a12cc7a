// Stand-in.
package net.minecraftforge.network.simple;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
@lombok.RequiredArgsConstructor
public class SimpleChannel {
	final boolean versionsAccepted;
	Consumer<Object> deliver;
	/**
	 * Keeps only the last registered type and ignores the index, unlike Forge, which keeps one
	 * codec per index.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		deliver = message -> {
			var buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			var context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		};
	}
	public void send(java.util.List<?> players, Object message) { if (versionsAccepted) players.forEach(player -> deliver.accept(message)); }
}
