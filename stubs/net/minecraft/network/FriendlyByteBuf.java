// Stand-in.
package net.minecraft.network;
import java.nio.ByteBuffer;
import static java.nio.charset.StandardCharsets.UTF_8;
public class FriendlyByteBuf {
	ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	int read;
	/**
	 * The length prefix is a four-byte int here, not Minecraft's VarInt.
	 */
	public FriendlyByteBuf writeUtf(String text) { bytes.putInt(text.getBytes(UTF_8).length).put(text.getBytes(UTF_8)); return this; }
	public String readUtf() { int length = bytes.getInt(read); read += 4 + length; return new String(bytes.array(), read - length, length, UTF_8); }
}
