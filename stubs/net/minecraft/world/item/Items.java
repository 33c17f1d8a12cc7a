// Stand-in.
package net.minecraft.world.item;
public final class Items {
	public static Item STRING = new Item(new Item.Properties()), LEATHER = new Item(new Item.Properties());
}
