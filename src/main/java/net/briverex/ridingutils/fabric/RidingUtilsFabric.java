/*
 * Creates the lasso and whip items, three effects and two sounds as static fields, and
 * onInitialize registers them, builds a creative tab and hands each one to ModContent as a
 * supplier before calling RidingUtils.init. It then hooks game events: intercepting lasso mounts
 * on the server, vetoing rider damage from lassoed mobs, and driving RidingTickHandler once per
 * server tick. Joining players that can receive the config sync payload get the current config,
 * and later config changes are rebroadcast through the server recorded by the lifecycle callbacks.
 */
package net.briverex.ridingutils.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.briverex.ridingutils.RidingUtils;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.effect.ModMobEffect;
import net.briverex.ridingutils.item.LassoItem;
import net.briverex.ridingutils.item.WhipItem;
import net.briverex.ridingutils.network.ConfigSyncPayload;
import net.briverex.ridingutils.util.LassoControl;
import net.briverex.ridingutils.world.RidingTickHandler;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class RidingUtilsFabric implements ModInitializer {

    // Items
    public static final class_1792 LASSO = new LassoItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, RidingUtils.id("lasso")))
                    .method_7895(64)
                    .method_61648(class_1802.field_8276)
    );

    public static final class_1792 WHIP = new WhipItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, RidingUtils.id("whip")))
                    .method_7895(128)
                    .method_61648(class_1802.field_8745)
    );

    // Effects
    public static final class_1291 WHIP_SPEED = new ModMobEffect(
            class_4081.field_18273,
            0xF82423)
            .method_5566(class_5134.field_23719, RidingUtils.id("whip_speed"), 0.20, class_1322.class_1323.field_6331);

    /**
     * Unlike WHIP_SPEED, this effect and RILED_UP carry no attribute modifier of their own.
     */
    public static final class_1291 COMPOUND_SPEED = new ModMobEffect(
            class_4081.field_18273,
            0xD9C043);

    public static final class_1291 RILED_UP = new ModMobEffect(
            class_4081.field_18273,
            0x94A061);

    // Sounds
    public static final class_3414 WHIP_CRACKED = class_3414.method_47908(RidingUtils.id("whip_cracked"));
    /**
     * Both sound events are built with the same ids they are registered under further down.
     */
    public static final class_3414 WHIP_FRENZY = class_3414.method_47908(RidingUtils.id("whip_frenzy"));

    /**
     * Set by SERVER_STARTED and cleared by SERVER_STOPPED, and read by the config change listener,
     * which may run on another thread. Volatile makes the latest assignment visible there. It is
     * null while no server is running.
     */
    private static volatile MinecraftServer currentServer;

    @Override
    public void onInitialize() {
        // Register effects
        class_6880<class_1291> whipSpeed = class_2378.method_47985(class_7923.field_41174, RidingUtils.id("whip_speed"), WHIP_SPEED);
        class_6880<class_1291> compoundSpeed = class_2378.method_47985(class_7923.field_41174, RidingUtils.id("compound_speed"), COMPOUND_SPEED);
        class_6880<class_1291> riledUp = class_2378.method_47985(class_7923.field_41174, RidingUtils.id("horse_eject"), RILED_UP);

        // Register sounds
        class_2378.method_10230(class_7923.field_41172, RidingUtils.id("whip_cracked"), WHIP_CRACKED);
        class_2378.method_10230(class_7923.field_41172, RidingUtils.id("whip_frenzy"), WHIP_FRENZY);

        // Register items
        class_2378.method_10230(class_7923.field_41178, RidingUtils.id("lasso"), LASSO);
        class_2378.method_10230(class_7923.field_41178, RidingUtils.id("whip"), WHIP);

        // Creative tab
        class_1761 modItemGroup = FabricItemGroup.builder()
                .method_47320(() -> new class_1799(LASSO))
                .method_47321(class_2561.method_43471("creativetab.ridingutils_tab"))
                .method_47317((displayContext, entries) -> {
                    entries.method_45421(LASSO);
                    entries.method_45421(WHIP);
                })
                .method_47324();
        class_2378.method_10230(class_7923.field_44687, RidingUtils.id("ridingutils_tab"), modItemGroup);

        // Both items also go into the existing Tools & Utilities tab, in addition to the
        // mod's own tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(LASSO);
            entries.method_45421(WHIP);
        });

        // Tell ModContent about our registrations
        ModContent.LASSO = () -> LASSO;
        ModContent.WHIP = () -> WHIP;

        ModContent.WHIP_SPEED = () -> whipSpeed;
        ModContent.COMPOUND_SPEED = () -> compoundSpeed;
        ModContent.RILED_UP = () -> riledUp;

        ModContent.WHIP_CRACKED = () -> WHIP_CRACKED;
        ModContent.WHIP_FRENZY = () -> WHIP_FRENZY;

        // Initialize common mod code with the config directory
        RidingUtils.init(FabricLoader.getInstance().getConfigDir());

        // Lasso mount interception (UseEntityCallback)
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // Runs only on the server. The client initializer handles the opposite
            // case, so mounting through tryMountServer happens only on this side.
            if (!level.method_8608() && LassoItem.shouldInterceptMount(player, entity, player.method_5998(hand))) {
                // If tryMountServer returns PASS, the next line swaps it for the same result the
                // client callback returns for a handled lasso interaction. Any other result is
                // returned unchanged.
                class_1269 result = LassoItem.tryMountServer(player, (class_1309) entity);

                // An intercepted mount never passes on to the vanilla interaction
                return result == class_1269.field_5811 ? class_1269.field_21466 : result;
            }
            // Everything not intercepted returns PASS, the one result an intercepted mount
            // is never allowed to return.
            return class_1269.field_5811;
        });

        // Prevent lassoed mobs from damaging their own rider
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Fabric cancels the damage when a listener returns false. The damage is therefore
            // blocked exactly when shouldBlockRiderDamage, given the entity taken from the source
            // and the entity being hit, says so.
            return !LassoControl.shouldBlockRiderDamage(source.method_5529(), entity);
        });

        // Tick lasso riding control (server-side)
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Each online player is ticked first. The server-wide end hook then runs once per
            // tick, after all of them.
            for (var player : server.method_3760().method_14571()) {
                RidingTickHandler.onPlayerTick(player);
            }
            RidingTickHandler.onServerTickEnd(server);
        });

        // Register S2C payload type
        PayloadTypeRegistry.playS2C().register(ConfigSyncPayload.TYPE, ConfigSyncPayload.CODEC);

        // Track the running server instance for config change broadcasts
        ServerLifecycleEvents.SERVER_STARTED.register(server -> currentServer = server);
        // Clearing the field stops the change listener from posting tasks to a server that has
        // stopped.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> currentServer = null);

        // Send config to players who have the channel when they join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Only connections that registered a receiver for this payload type get it. Other
            // clients are skipped, so none is sent a packet it cannot handle.
            if (ServerPlayNetworking.canSend(handler.method_32311(), ConfigSyncPayload.TYPE)) {
                sender.sendPacket(new ConfigSyncPayload(RidingUtilsConfig.toSyncJson()));
            }
        });

        // Broadcast config changes to all connected synced players
        RidingUtilsConfig.changeListener = values -> {
            // The field is copied once, so the null check and the execute call use the same server
            // even if SERVER_STOPPED clears the field in between.
            MinecraftServer server = currentServer;
            if (server != null) {
                // Sending is queued onto the server thread. The payload is built there from
                // toSyncJson at run time, not from the values passed to the listener.
                server.execute(() -> {
                    ConfigSyncPayload payload = new ConfigSyncPayload(RidingUtilsConfig.toSyncJson());
                    // A single payload object is built per change and sent to every connected
                    // player that can receive it.
                    for (var p : server.method_3760().method_14571()) {
                        if (ServerPlayNetworking.canSend(p, ConfigSyncPayload.TYPE)) {
                            ServerPlayNetworking.send(p, payload);
                        }
                    }
                });
            }
        };
    }
}
