// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
public abstract class Screen {
	List<AbstractWidget> widgets = new ArrayList<>();
	protected Component title;
	protected Minecraft minecraft;
	/**
	 * A fresh Font here; Minecraft's init takes the font from the game client instead.
	 */
	protected Font font = new Font();
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; rebuildWidgets(); }
	protected void init() {}
	protected void rebuildWidgets() { widgets.clear(); init(); }
	public void resize(int width, int height) { this.width = width; this.height = height; rebuildWidgets(); }
	public List<AbstractWidget> children() { return widgets; }
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, partialTick)); }
	public void onClose() { minecraft.setScreen(null); }
}
