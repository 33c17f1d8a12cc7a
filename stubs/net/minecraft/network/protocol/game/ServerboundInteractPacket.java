// Stand-in.
package net.minecraft.network.protocol.game;
import net.minecraft.world.InteractionHand;
public record ServerboundInteractPacket(int entityId, boolean secondaryAction, InteractionHand hand) {
	public static ServerboundInteractPacket createInteractionPacket(net.minecraft.world.entity.Entity entity, boolean secondaryAction, InteractionHand hand) { return new ServerboundInteractPacket(entity.getId(), secondaryAction, hand); }
}
