// Stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
public class PlayerInteractEvent extends PlayerEvent {
	InteractionHand hand;
	InteractionResult cancellationResult = InteractionResult.PASS;
	PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public net.minecraft.world.item.ItemStack getItemStack() { return player.getItemInHand(hand); }
	public net.minecraft.world.level.Level getLevel() { return player.level(); }
	public InteractionResult getCancellationResult() { return cancellationResult; }
	public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	public static class EntityInteract extends PlayerInteractEvent {
		Entity target;
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
		public Entity getTarget() { return target; }
	}
}
