// Stand-in.
package net.minecraftforge.network;
public class NetworkEvent {
	public interface Context {
		NetworkDirection getDirection();
		void enqueueWork(Runnable work);
		void setPacketHandled(boolean handled);
	}
}
