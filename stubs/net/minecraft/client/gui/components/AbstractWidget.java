// Stand-in.
package net.minecraft.client.gui.components;
import lombok.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
@Getter @Setter @AllArgsConstructor
public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.narration.NarratableEntry {
	int x, y;
	protected int width;
	Component message;
	Tooltip tooltip;
	AbstractWidget(int x, int y, int width, Component message) { this(x, y, width, message, null); }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(new Font(), message, x, y, 0xFFFFFFFF); }
}
