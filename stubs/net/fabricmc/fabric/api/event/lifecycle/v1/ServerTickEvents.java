// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
public final class ServerTickEvents {
	public static Event<java.util.function.Consumer<net.minecraft.server.MinecraftServer>> END_SERVER_TICK = Event.each();
}
