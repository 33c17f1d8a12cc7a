// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
public final class ServerLifecycleEvents {
	public static Event<Consumer<MinecraftServer>> SERVER_STARTED = Event.each(), SERVER_STOPPED = Event.each();
}
