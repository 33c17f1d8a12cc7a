// Stand-in.
package net.minecraft.world.item;
import lombok.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public int maxDamage;
	public Item(Properties properties) { maxDamage = properties.durability; }
	public InteractionResult use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public Item asItem() { return this; }
	public String toString() { return "" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this); }
	@Setter @lombok.experimental.Accessors(fluent = true, chain = true)
	public static class Properties {
		int durability;
		Item repairable;
		/**
		 * The id is ignored here; Minecraft stores it on the properties.
		 */
		public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
	}
}
