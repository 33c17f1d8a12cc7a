// Stand-in.
package net.minecraftforge.server;
public final class ServerLifecycleHooks {
	public static net.minecraft.server.MinecraftServer getCurrentServer() { return net.minecraft.server.MinecraftServer.getRunning(); }
}
