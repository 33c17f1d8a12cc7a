// Stand-in.
package net.minecraft.client.gui.components;
import lombok.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
@Getter @Setter
public class EditBox extends AbstractWidget {
	String value = "";
	int maxLength = 32, textColor = 0xE0E0E0;
	java.util.function.Consumer<String> responder = text -> {};
	/**
	 * The font and height are ignored in this stub, unlike Minecraft's EditBox, which uses both.
	 */
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, message); }
	public void setValue(String text) { responder.accept(value = text.substring(0, Math.min(text.length(), maxLength))); }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(new Font(), Component.literal(value), x, y, textColor); }
}
