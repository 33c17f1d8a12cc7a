// Stand-in.
package net.minecraftforge.network;
public class NetworkEvent {
	public record Context(NetworkDirection getDirection) {
		public void enqueueWork(Runnable work) { net.minecraft.client.Minecraft.getInstance().execute(work); }
		public void setPacketHandled(boolean packetHandled) {}
	}
}
