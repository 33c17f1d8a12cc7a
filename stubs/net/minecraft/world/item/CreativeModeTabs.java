// Stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
	public static ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, Identifier.parse("tools_and_utilities"));
}
