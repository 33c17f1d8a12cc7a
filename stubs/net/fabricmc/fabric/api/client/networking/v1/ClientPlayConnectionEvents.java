// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
public final class ClientPlayConnectionEvents {
	public static Event<java.util.function.BiConsumer<Minecraft.ClientPacketListener, Minecraft>> DISCONNECT = new Event<>(listeners -> (handler, client) -> listeners.forEach(l -> l.accept(handler, client)));
}
