// Stand-in.
package com.terraformersmc.modmenu.api;
/**
 * Abstract here; in Mod Menu this method has a default body.
 */
public interface ModMenuApi { ConfigScreenFactory<?> getModConfigScreenFactory(); }
