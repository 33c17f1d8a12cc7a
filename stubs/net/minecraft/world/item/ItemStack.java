// Stand-in.
package net.minecraft.world.item;
import lombok.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
public final class ItemStack {
	public static ItemStack EMPTY = new ItemStack(null);
	Item item;
	@Getter int damageValue;
	public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
	public Item getItem() { return isEmpty() ? null : item; }
	public boolean is(Item other) { return getItem() == other; }
	/**
	 * A stack counts as empty once fully damaged here; Minecraft instead breaks and shrinks the
	 * stack.
	 */
	public boolean isEmpty() { return item == null || item.maxDamage > 0 && damageValue >= item.maxDamage; }
	public void hurtAndBreak(int amount, net.minecraft.world.entity.LivingEntity entity, InteractionHand hand) { if (!isEmpty() && item.maxDamage > 0) damageValue += amount; }
	public InteractionResult use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return isEmpty() || player.getCooldowns().isOnCooldown(this) ? InteractionResult.PASS : item.use(level, player, hand); }
	public String toString() { return isEmpty() ? "empty" : item + " " + damageValue + "/" + item.maxDamage; }
}
