// Stand-in.
package net.minecraftforge.event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
public class TickEvent extends net.minecraftforge.eventbus.api.Event {
	public Phase phase;
	TickEvent(Phase phase) { this.phase = phase; }
	public enum Phase { START, END }
	public static class PlayerTickEvent extends TickEvent {
		public Player player;
		public PlayerTickEvent(Phase phase, Player player) { super(phase); this.player = player; }
	}
	public static class ServerTickEvent extends TickEvent {
		MinecraftServer server;
		public ServerTickEvent(Phase phase, MinecraftServer server) { super(phase); this.server = server; }
		public MinecraftServer getServer() { return server; }
	}
}
