// Stand-in.
package net.minecraft.client.gui.components;
import lombok.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractWidget {
	List<E> entries = new ArrayList<>();
	int itemHeight;
	public ContainerObjectSelectionList(net.minecraft.client.Minecraft minecraft, int width, int height, int y, int itemHeight) { super(0, y, width, null); this.itemHeight = itemHeight; }
	protected int addEntry(E entry) { entries.add(entry); return entries.size() - 1; }
	public int getRowWidth() { return 220; }
	public List<E> children() { return entries; }
	/**
	 * Draws every entry with no scrolling or clipping, unlike Minecraft's list.
	 */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		for (Entry<E> entry : entries) {
			entry.y = y + entries.indexOf(entry) * itemHeight;
			entry.width = getRowWidth();
			entry.extractContent(graphics, mouseX, mouseY, false, partialTick);
		}
	}
	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		int y;
		@Getter int width;
		public int getContentX() { return 2; }
		public int getContentY() { return y + 2; }
		public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick);
		public abstract List<? extends GuiEventListener> children();
		public abstract List<? extends net.minecraft.client.gui.narration.NarratableEntry> narratables();
	}
}
