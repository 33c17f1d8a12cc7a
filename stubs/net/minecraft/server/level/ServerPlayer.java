// Stand-in.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public ServerPlayer(net.minecraft.server.MinecraftServer server) { super(server.overworld()); }
	/** A click on an entity, either side: Fabric's callback, else the game's step and Forge's event. */
	public static InteractionResult interact(Player player, Entity target, InteractionHand hand, Runnable game) {
		InteractionResult result = net.fabricmc.fabric.api.event.player.UseEntityCallback.EVENT.invoker().interact(player, player.level(), hand, target, null);
		if (result != InteractionResult.PASS) return result;
		game.run();
		var event = new PlayerInteractEvent.EntityInteract(player, hand, target);
		return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : result;
	}
	public record ServerGamePacketListenerImpl(ServerPlayer getPlayer) {
		/**
		 * No reach check here, and a result is returned; Minecraft's handler checks distance first
		 * and returns nothing.
		 */
		public InteractionResult handleInteract(net.minecraft.network.protocol.game.ServerboundInteractPacket packet) { return interact(getPlayer, getPlayer.level().getEntity(packet.entityId()), packet.hand(), () -> {}); }
	}
}
