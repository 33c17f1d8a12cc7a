// Stand-in.
package net.minecraftforge.event.entity.player;
import lombok.*;
import net.minecraft.world.entity.player.Player;
@Getter @AllArgsConstructor
public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {
	Player entity;
	public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player player) { super(player); } }
}
