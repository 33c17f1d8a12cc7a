// Stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
/** The renderer's stand-in: keeps each text drawn, with its place and colour, so a screen can be read. */
public class GuiGraphicsExtractor {
	public record DrawnText(String text, int x, int y, int color) {}
	public List<DrawnText> texts = new ArrayList<>();
	public void text(Font font, Component text, int x, int y, int color) { texts.add(new DrawnText(text.getString(), x, y, color)); }
	public void centeredText(Font font, Component text, int x, int y, int color) { text(font, text, x - font.width(text) / 2, y, color); }
}
