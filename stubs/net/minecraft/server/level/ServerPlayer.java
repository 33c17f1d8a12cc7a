// Stand-in.
package net.minecraft.server.level;
import net.minecraft.world.InteractionResult;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public ServerGamePacketListenerImpl connection;
	public ServerPlayer(net.minecraft.server.MinecraftServer server) { super(server.overworld()); }
	public record ServerGamePacketListenerImpl(ServerPlayer getPlayer) {
		public InteractionResult handleInteract(net.minecraft.network.protocol.game.ServerboundInteractPacket packet) {
			net.minecraft.world.entity.Entity target = getPlayer.level().getEntity(packet.entityId());
			InteractionResult result = net.fabricmc.fabric.api.event.player.UseEntityCallback.EVENT.invoker().interact(getPlayer, getPlayer.level(), packet.hand(), target, null);
			var event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(getPlayer, packet.hand(), target);
			return result != InteractionResult.PASS || !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) ? result : event.getCancellationResult();
		}
	}
}
