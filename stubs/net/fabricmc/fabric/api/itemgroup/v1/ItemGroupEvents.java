// Stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public final class ItemGroupEvents {
	static Map<ResourceKey<CreativeModeTab>, Event<Consumer<FabricItemGroupEntries>>> modify = new HashMap<>();
	public static Event<Consumer<FabricItemGroupEntries>> modifyEntriesEvent(ResourceKey<CreativeModeTab> tab) { return modify.computeIfAbsent(tab, key -> Event.each()); }
	/**
	 * Unlike Fabric's, this is a plain list of added stacks.
	 */
	public static class FabricItemGroupEntries extends ArrayList<ItemStack> implements CreativeModeTab.Output {
		public void accept(net.minecraft.world.level.ItemLike item) { add(new ItemStack(item)); }
	}
}
