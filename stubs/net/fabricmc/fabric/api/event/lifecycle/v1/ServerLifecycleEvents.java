// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
public final class ServerLifecycleEvents {
	public static Event<java.util.function.Consumer<net.minecraft.server.MinecraftServer>> SERVER_STARTED = Event.each(), SERVER_STOPPED = Event.each();
}
