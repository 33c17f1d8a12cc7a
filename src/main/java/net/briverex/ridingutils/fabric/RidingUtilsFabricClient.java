package net.briverex.ridingutils.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.item.LassoItem;
import net.briverex.ridingutils.network.ConfigSyncPayload;
import net.briverex.ridingutils.world.RidingTickHandler;
import net.minecraft.class_1269;
import net.minecraft.class_2824;
import net.minecraft.class_310;

/**
 * Client entry point. It forwards lasso mount clicks to the server and ticks riding control for
 * the local player only.
 */
public class RidingUtilsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Lasso mount interception (UseEntityCallback)
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // Handles only the client side, while the common handler takes the other. The
            // actual mount is therefore always attempted on the server.
            if (level.method_8608() && LassoItem.shouldInterceptMount(player, entity, player.method_5998(hand))) {
                // Send interaction packet to server so server-side UseEntityCallback also fires
                var connection = class_310.method_1551().method_1562();
                // With no connection nothing is sent, yet the click is still reported as handled.
                if (connection != null) {
                    connection.method_52787(class_2824
                            .method_34207(entity, player.method_5715(), hand));
                }
                // Report the interaction as handled on the client
                return class_1269.field_21466;
            }
            return class_1269.field_5811;
        });

        // Tick riding control while the local player is riding (client-side)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.method_1493()) return;
            var player = client.field_1724;
            // Unlike the server, which ticks every online player, the client ticks only its own
            // player and only while it rides.
            if (player == null || !player.method_5765()) return;

            RidingTickHandler.onPlayerTick(player);
        });

        // Receive config sync from server
        ClientPlayNetworking.registerGlobalReceiver(ConfigSyncPayload.TYPE, (payload, context) -> {
            // The synced JSON is applied through the client's execute queue rather than directly
            // inside the receiver.
            context.client().execute(() -> RidingUtilsConfig.applySynced(payload.json()));
        });

        // Clear synced config on disconnect
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> RidingUtilsConfig.clearSynced());
    }
}
