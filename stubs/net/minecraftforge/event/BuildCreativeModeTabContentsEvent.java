// Stand-in.
package net.minecraftforge.event;
import lombok.*;
import java.util.*;
import net.minecraft.world.item.*;
@Getter @RequiredArgsConstructor
public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event implements CreativeModeTab.Output {
	final net.minecraft.resources.ResourceKey<CreativeModeTab> tabKey;
	List<ItemStack> entries = new ArrayList<>();
	public void accept(net.minecraft.world.level.ItemLike item) { entries.add(new ItemStack(item)); }
}
