// Stand-in.
package net.minecraft.client;
import lombok.*;
import java.util.Queue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
public class Minecraft {
	@Getter static Minecraft instance = new Minecraft();
	Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
	@Getter ClientPacketListener connection;
	public Player player;
	public Screen screen;
	public MinecraftServer singleplayerServer;
	public boolean hasSingleplayerServer() { return singleplayerServer != null; }
	public boolean isPaused() { return hasSingleplayerServer() && screen != null; }
	public void execute(Runnable task) { tasks.add(task); }
	public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 480, 320); }
	public ServerPlayer joinServer(MinecraftServer server) {
		ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer = server);
		player = new Player(new Level(true));
		connection = new ClientPacketListener(serverPlayer);
		server.placeNewPlayer(serverPlayer);
		return serverPlayer;
	}
	public void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.invoker().accept(connection, this);
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		singleplayerServer.remove(connection.serverPlayer);
		connection = null;
		player = null;
	}
	public void tick() {
		MinecraftServer.runTasks(tasks);
		if (player != null && !isPaused()) MinecraftServer.tickEntity(player);
		ClientTickEvents.END_CLIENT_TICK.invoker().accept(this);
	}
	public record ClientPacketListener(ServerPlayer serverPlayer) {
		public void send(ServerboundInteractPacket packet) { serverPlayer.connection.handleInteract(packet); }
	}
}
