// Stand-in.
package net.minecraft.network.chat;
public final class CommonComponents {
	/**
	 * Literal English text here; Minecraft's are translatable keys.
	 */
	public static Component GUI_DONE = Component.literal("Done"), GUI_CANCEL = Component.literal("Cancel");
}
