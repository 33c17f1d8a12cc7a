// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class CycleButton<T> extends AbstractWidget {
	boolean value;
	CycleButton(boolean value) { super(0, 0, 0, null); setValue(value); }
	public static CycleButton<Boolean> onOffBuilder(boolean initial) { return new CycleButton<>(initial); }
	public CycleButton<T> displayOnlyValue() { return this; }
	/**
	 * The height is ignored in this stub; Minecraft's create sizes the button with it.
	 */
	public CycleButton<T> create(int x, int y, int width, int height, Component label) { this.x = x; this.y = y; this.width = width; return this; }
	@SuppressWarnings("unchecked") public T getValue() { return (T) (Boolean) value; }
	public void setValue(boolean value) { message = Component.literal((this.value = value) ? "ON" : "OFF"); }
	public void onPress() { setValue(!value); }
}
