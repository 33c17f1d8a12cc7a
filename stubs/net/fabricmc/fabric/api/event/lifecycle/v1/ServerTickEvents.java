// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
public final class ServerTickEvents {
	public static Event<Consumer<MinecraftServer>> END_SERVER_TICK = Event.each();
}
