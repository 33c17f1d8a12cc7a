// Stand-in.
package net.minecraftforge.event.entity.player;
import lombok.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
public class PlayerInteractEvent extends PlayerEvent {
	InteractionHand hand;
	@Getter @Setter InteractionResult cancellationResult = InteractionResult.PASS;
	PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public net.minecraft.world.item.ItemStack getItemStack() { return entity.getItemInHand(hand); }
	public net.minecraft.world.level.Level getLevel() { return entity.level(); }
	public static class EntityInteract extends PlayerInteractEvent {
		@Getter Entity target;
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
	}
}
