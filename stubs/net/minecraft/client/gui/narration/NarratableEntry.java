// Stand-in.
package net.minecraft.client.gui.narration;
/**
 * Empty here, unlike Minecraft's interface, which declares narration methods.
 */
public interface NarratableEntry {}
