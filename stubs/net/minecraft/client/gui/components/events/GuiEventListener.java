// Stand-in.
package net.minecraft.client.gui.components.events;
/**
 * Empty here, unlike Minecraft's interface, which declares input-handling methods.
 */
public interface GuiEventListener {}
