// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public int maxDamage;
	public Item repairItem;
	public Item(Properties properties) { maxDamage = properties.maxDamage; repairItem = properties.repairItem; }
	public InteractionResult use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public Item asItem() { return this; }
	public String toString() { return "" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this); }
	public static class Properties {
		int maxDamage;
		Item repairItem;
		public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties repairable(Item repairItem) { this.repairItem = repairItem; return this; }
	}
}
