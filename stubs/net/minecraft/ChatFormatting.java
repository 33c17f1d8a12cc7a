// Stand-in.
package net.minecraft;
/**
 * Only GRAY here; Minecraft's enum has every colour and style.
 */
public enum ChatFormatting { GRAY }
