// Stand-in.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
public class SimpleChannel {
	record Message(Class<?> type, BiConsumer encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer handler) {}
	Map<Integer, Message> messages = new HashMap<>();
	boolean versionAccepted;
	public SimpleChannel(boolean versionAccepted) { this.versionAccepted = versionAccepted; }
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(index, new Message(type, encoder, decoder, handler));
	}
	public void send(PacketDistributor.PacketTarget target, Object message) {
		messages.forEach((index, sent) -> target.get().stream().filter(player -> versionAccepted && sent.type.isInstance(message) && player.connection != null).forEach(player -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf().writeByte(index);
			sent.encoder.accept(message, buffer);
			Message received = messages.get((int) buffer.readByte());
			var context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
			received.handler.accept(received.decoder.apply(buffer), (Supplier<NetworkEvent.Context>) () -> context);
		}));
	}
}
