// Stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;
public final class FabricItemGroup {
	public static net.minecraft.world.item.CreativeModeTab.Builder builder() { return net.minecraft.world.item.CreativeModeTab.builder(); }
}
