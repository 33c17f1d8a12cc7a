// Stand-in.
package net.minecraft.server;
import lombok.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
public class MinecraftServer {
	@Getter static MinecraftServer running;
	/**
	 * A single overworld here; Minecraft keeps one level per dimension.
	 */
	Level overworld = new Level(false);
	List<ServerPlayer> players = new ArrayList<>();
	Queue<Runnable> tasks = new ArrayDeque<>();
	public Level overworld() { return overworld; }
	/**
	 * Returns the server itself here; Minecraft returns a separate PlayerList object.
	 */
	public MinecraftServer getPlayerList() { return this; }
	public List<ServerPlayer> getPlayers() { return List.copyOf(players); }
	public void execute(Runnable task) { tasks.add(task); }
	public void start() { running = this; ServerLifecycleEvents.SERVER_STARTED.invoker().accept(this); }
	public void stop() { getPlayers().forEach(this::remove); ServerLifecycleEvents.SERVER_STOPPED.invoker().accept(this); running = null; }
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		overworld.addFreshEntity(player);
		player.connection = new ServerPlayer.ServerGamePacketListenerImpl(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, payload -> ServerPlayNetworking.send(player, payload), this);
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
	}
	public void remove(ServerPlayer player) { player.stopRiding(); players.remove(player); overworld.removeEntity(player); player.connection = null; }
	public void tickServer() {
		runTasks(tasks);
		overworld.getEntities().forEach(MinecraftServer::tickEntity);
		ServerTickEvents.END_SERVER_TICK.invoker().accept(this);
		MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.END, this));
	}
	public static void runTasks(Queue<Runnable> tasks) { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
	public static void tickEntity(net.minecraft.world.entity.Entity entity) {
		if (entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
		entity.tick();
		if (entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
	}
}
