// Stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.*;
public interface UseEntityCallback {
	Event<UseEntityCallback> EVENT = new Event<>(listeners -> (player, level, hand, entity, hit) -> listeners.stream()
			.map(listener -> listener.interact(player, level, hand, entity, hit)).filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS));
	/**
	 * hitResult is typed Object here; Fabric uses a nullable EntityHitResult.
	 */
	InteractionResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.Level level, InteractionHand hand, net.minecraft.world.entity.Entity entity, Object hitResult);
}
