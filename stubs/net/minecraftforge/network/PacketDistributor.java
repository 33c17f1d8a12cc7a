// Stand-in.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;
public record PacketDistributor<T>(Function<Supplier<T>, List<ServerPlayer>> targets) {
	public static PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));
	public static PacketDistributor<Void> ALL = new PacketDistributor<>(none -> net.minecraft.server.MinecraftServer.getRunning().getPlayers());
	/**
	 * Returns the player list itself, where Forge returns a PacketTarget for SimpleChannel.send.
	 */
	public List<ServerPlayer> with(Supplier<T> argument) { return targets.apply(argument); }
	public List<ServerPlayer> noArg() { return with(null); }
}
