// Stand-in.
package net.minecraftforge.client.event;
public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
	public static class LoggingOut extends ClientPlayerNetworkEvent {}
}
