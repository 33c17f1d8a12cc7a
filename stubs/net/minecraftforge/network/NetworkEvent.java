// Stand-in.
package net.minecraftforge.network;
public class NetworkEvent {
	@lombok.Data public static class Context {
		NetworkDirection direction = NetworkDirection.PLAY_TO_CLIENT;
		boolean packetHandled;
		/**
		 * Work always goes to the client's executor, unlike Forge, which runs it on the receiving
		 * side's main thread.
		 */
		public void enqueueWork(Runnable work) { net.minecraft.client.Minecraft.getInstance().execute(work); }
	}
}
