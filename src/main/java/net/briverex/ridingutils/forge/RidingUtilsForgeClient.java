package net.briverex.ridingutils.forge;

import net.briverex.ridingutils.client.RidingUtilsConfigScreen;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;

/** Client-only setup, called by RidingUtilsForge on the client dist. */
public final class RidingUtilsForgeClient {

    private RidingUtilsForgeClient() {}

    public static void init() {
        // Synced values last until the client leaves its server, as on Fabric.
        MinecraftForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> RidingUtilsConfig.clearSynced());

        // Forge's mod list opens this as the mod's config screen.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new RidingUtilsConfigScreen(parent)));
    }
}
