// Stand-in.
package net.minecraftforge.common;
public final class MinecraftForge {
	public static net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = net.minecraftforge.eventbus.api.IEventBus.create();
}
