// Stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public interface UseEntityCallback {
	Event<UseEntityCallback> EVENT = new Event<>(listeners -> (player, level, hand, entity, hit) -> listeners.stream()
			.map(listener -> listener.interact(player, level, hand, entity, hit)).filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS));
	InteractionResult interact(Player player, Level level, InteractionHand hand, Entity entity, Object hitResult);
}
