// Stand-in.
package net.minecraftforge.network;
import java.util.function.Supplier;
public class PacketDistributor<T> {
	public static PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
	public static PacketDistributor<Void> ALL = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> argument) { return null; }
	public PacketTarget noArg() { return null; }
	public interface PacketTarget {}
}
