// Stand-in.
package net.minecraft.client.gui;
public class Font {
	public int width(net.minecraft.network.chat.Component text) { return 6 * text.getString().length(); }
}
