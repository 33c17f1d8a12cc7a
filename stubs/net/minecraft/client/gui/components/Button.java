// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class Button extends AbstractWidget {
	OnPress onPress;
	Button(Component message, OnPress onPress) { super(0, 0, 0, message); this.onPress = onPress; }
	public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
	/**
	 * Height is dropped here; Minecraft's builder keeps it.
	 */
	public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; return this; }
	public Button build() { return this; }
	public void onPress() { onPress.onPress(this); }
	public interface OnPress { void onPress(Button button); }
}
