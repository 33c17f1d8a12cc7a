// Stand-in.
package net.minecraftforge.network;
import java.util.function.*;
public final class NetworkRegistry {
	public static net.minecraftforge.network.simple.SimpleChannel newSimpleChannel(net.minecraft.resources.Identifier name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) { return new net.minecraftforge.network.simple.SimpleChannel(); }
}
