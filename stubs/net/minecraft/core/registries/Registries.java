// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public final class Registries {
	public static ResourceKey<? extends Registry<Item>> ITEM = BuiltInRegistries.ITEM.key();
	public static ResourceKey<? extends Registry<CreativeModeTab>> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB.key();
}
