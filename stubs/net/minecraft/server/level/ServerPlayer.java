// Stand-in.
package net.minecraft.server.level;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public ServerPlayer(net.minecraft.server.MinecraftServer server) { super(server.overworld()); }
	public record ServerGamePacketListenerImpl(ServerPlayer getPlayer) {
		public InteractionResult handleInteract(ServerboundInteractPacket packet) {
			Entity target = getPlayer.level().getEntity(packet.entityId());
			InteractionResult result = UseEntityCallback.EVENT.invoker().interact(getPlayer, getPlayer.level(), packet.hand(), target, null);
			var event = new PlayerInteractEvent.EntityInteract(getPlayer, packet.hand(), target);
			return result != InteractionResult.PASS || !MinecraftForge.EVENT_BUS.post(event) ? result : event.getCancellationResult();
		}
	}
}
