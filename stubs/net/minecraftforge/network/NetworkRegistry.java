// Stand-in.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;
public final class NetworkRegistry {
	/**
	 * Tests the local version against both predicates once, at creation, where Forge tests the
	 * other side's version when it connects.
	 */
	public static SimpleChannel newSimpleChannel(net.minecraft.resources.Identifier name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) { return new SimpleChannel(clientAccepted.test(version.get()) && serverAccepted.test(version.get())); }
}
