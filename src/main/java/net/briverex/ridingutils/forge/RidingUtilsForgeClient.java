/*
 * Hooks the mod into the Forge client: logging out of a server clears the synced settings so get
 * returns the local file's values again, and the mod list's config button opens
 * RidingUtilsConfigScreen on top of the screen it came from.
 */
package net.briverex.ridingutils.forge;

import net.briverex.ridingutils.client.RidingUtilsConfigScreen;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;

/** Client-only setup: synced values end with the connection, and the mod list opens the config screen. */
public final class RidingUtilsForgeClient {

    public static void init() {
        MinecraftForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> RidingUtilsConfig.clearSynced());
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new RidingUtilsConfigScreen(parent)));
    }
}
