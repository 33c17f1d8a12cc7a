// Stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class Player extends LivingEntity {
	Map<Item, Integer> cooldowns = new HashMap<>();
	public Component actionBarMessage;
	public Player(net.minecraft.world.level.Level level) { super(new EntityType(net.minecraft.resources.Identifier.parse("player")), level); }
	/**
	 * Returns the player itself here; Minecraft keeps cooldowns in a separate object.
	 */
	public Player getCooldowns() { return this; }
	public void addCooldown(ItemStack stack, int ticks) { cooldowns.put(stack.getItem(), ticks); }
	public boolean isOnCooldown(ItemStack stack) { return cooldowns.containsKey(stack.getItem()); }
	public void displayClientMessage(Component message, boolean actionBar) { if (actionBar) actionBarMessage = message; }
	public void tick() { super.tick(); cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
}
