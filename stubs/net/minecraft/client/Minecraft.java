// Stand-in.
package net.minecraft.client;
import lombok.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
public class Minecraft {
	@Getter static Minecraft instance = new Minecraft();
	java.util.Queue<Runnable> tasks = new java.util.ArrayDeque<>();
	@Getter ClientPacketListener connection;
	public Player player;
	public Screen screen;
	public MinecraftServer singleplayerServer;
	public boolean hasSingleplayerServer() { return singleplayerServer != null; }
	/**
	 * Any open screen pauses singleplayer here; Minecraft pauses only for screens that pause the
	 * game.
	 */
	public boolean isPaused() { return hasSingleplayerServer() && screen != null; }
	public void execute(Runnable task) { tasks.add(task); }
	/**
	 * Always initialised at 480 by 320 here, not the window's scaled size.
	 */
	public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 480, 320); }
	public ServerPlayer joinServer(MinecraftServer server) {
		ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer = server);
		player = new Player(new net.minecraft.world.level.Level(true));
		connection = new ClientPacketListener(serverPlayer);
		server.placeNewPlayer(serverPlayer);
		return serverPlayer;
	}
	public void disconnect() {
		net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.DISCONNECT.invoker().accept(connection, this);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ClientPlayerNetworkEvent.LoggingOut());
		singleplayerServer.remove(connection.serverPlayer);
		connection = null;
		player = null;
	}
	public void tick() {
		MinecraftServer.runTasks(tasks);
		if (player != null && !isPaused()) MinecraftServer.tickEntity(player);
		net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker().accept(this);
	}
	public record ClientPacketListener(ServerPlayer serverPlayer) {
		public void send(net.minecraft.network.protocol.game.ServerboundInteractPacket packet) { serverPlayer.connection.handleInteract(packet); }
	}
}
