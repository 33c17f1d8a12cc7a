// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.narration.NarratableEntry {
	int x, y;
	protected int width;
	Component message;
	Tooltip tooltip;
	AbstractWidget(int x, int y, int width, Component message) { this.x = x; this.y = y; this.width = width; this.message = message; }
	public int getX() { return x; }
	public void setX(int x) { this.x = x; }
	public int getY() { return y; }
	public void setY(int y) { this.y = y; }
	public Component getMessage() { return message; }
	public Tooltip getTooltip() { return tooltip; }
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(new Font(), message, x, y, 0xFFFFFFFF); }
}
