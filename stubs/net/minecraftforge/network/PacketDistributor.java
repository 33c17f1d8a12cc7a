// Stand-in.
package net.minecraftforge.network;
import lombok.*;
import java.util.List;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;
@AllArgsConstructor
public class PacketDistributor<T> {
	public static PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
	public static PacketDistributor<Void> ALL = new PacketDistributor<>(none -> net.minecraft.server.MinecraftServer.getRunning().getPlayers());
	Function<T, List<ServerPlayer>> players;
	public PacketTarget with(Supplier<T> argument) { return () -> players.apply(argument.get()); }
	public PacketTarget noArg() { return with(() -> null); }
	public interface PacketTarget extends Supplier<List<ServerPlayer>> {}
}
