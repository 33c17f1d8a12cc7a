// Stand-in.
package net.minecraft.client;
import java.util.Queue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
/** The client, in the JVM of the server it joins, as in singleplayer. */
public class Minecraft {
	static Minecraft instance = new Minecraft();
	Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
	ClientPacketListener connection;
	public LocalPlayer player;
	public Screen screen;
	/** The server this client hosts; null when it joined another. */
	public MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return instance; }
	public ClientPacketListener getConnection() { return connection; }
	public boolean hasSingleplayerServer() { return singleplayerServer != null; }
	public boolean isPaused() { return hasSingleplayerServer() && screen != null; }
	public void execute(Runnable task) { tasks.add(task); }
	/** Opens the screen at the window's size. */
	public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 480, 320); }
	/** The client connects, then the server places its player. */
	public ServerPlayer joinServer(MinecraftServer server) {
		ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer = server);
		player = new LocalPlayer(new Level(true), serverPlayer);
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
	/** The client's end of the connection; the server handles what it sends at once. */
	public record ClientPacketListener(ServerPlayer serverPlayer) {
		public void send(ServerboundInteractPacket packet) { serverPlayer.connection.handleInteract(packet); }
	}
	/** The client's player: what the game syncs (vehicle, facing, hands) is read from the server's copy. */
	public static class LocalPlayer extends Player {
		Player serverCopy;
		LocalPlayer(Level level, Player serverCopy) { super(level); this.serverCopy = serverCopy; }
		public Entity getVehicle() { return serverCopy.getVehicle(); }
		public float getYRot() { return serverCopy.getYRot(); }
		public ItemStack getItemInHand(InteractionHand hand) { return serverCopy.getItemInHand(hand); }
	}
}
