// Stand-in.
package net.minecraftforge.network;
/**
 * Only PLAY_TO_CLIENT exists here; Forge also has server-bound and login directions.
 */
public enum NetworkDirection { PLAY_TO_CLIENT }
