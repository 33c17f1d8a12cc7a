/*
 * Forge entry point that registers the mod's items, effects, sounds and creative tab, and hands
 * their registry handles to shared ModContent. It loads the config, then keeps clients in step
 * with the server's config over a single network channel: a full sync goes to each player who logs
 * in, and a broadcast goes out on every config change while a server runs. It also forwards game
 * events to shared logic: attack cancelling, lasso mounting, creative tab contents and end-of-tick
 * riding updates.
 */
package net.briverex.ridingutils.forge;

import net.briverex.ridingutils.RidingUtils;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.effect.ModMobEffect;
import net.briverex.ridingutils.item.LassoItem;
import net.briverex.ridingutils.item.WhipItem;
import net.briverex.ridingutils.util.LassoControl;
import net.briverex.ridingutils.world.RidingTickHandler;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod("ridingutils")
public class RidingUtilsForge {

    /**
     * Both version predicates compare against this value, so a client and server whose channel
     * versions differ are treated as incompatible; change it whenever the ConfigSyncMessage format
     * changes.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            RidingUtils.CONFIG_SYNC_CHANNEL,
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * These registers create nothing until they are attached to the mod bus in the constructor;
     * until registration has run, get() on their RegistryObjects fails.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ridingutils");
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ridingutils");
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ridingutils");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "ridingutils");

    public static final RegistryObject<Item> LASSO = ITEMS.register(
            "lasso",
            () -> new LassoItem(new Item.Properties().m_41503_(64))
    );

    public static final RegistryObject<Item> WHIP = ITEMS.register(
            "whip",
            () -> new WhipItem(new Item.Properties().m_41503_(128))
    );

    public static final RegistryObject<MobEffect> WHIP_SPEED = MOB_EFFECTS.register(
            "whip_speed",
            () -> new ModMobEffect(MobEffectCategory.NEUTRAL, 0xF82423)
                    .m_19472_(
                            Attributes.f_22279_,
                            "b79c6abe-3896-4288-914b-8d3aa0f4b33c",
                            0.2,
                            AttributeModifier.Operation.MULTIPLY_TOTAL
                    )
    );

    public static final RegistryObject<MobEffect> COMPOUND_SPEED = MOB_EFFECTS.register(
            "compound_speed",
            () -> new ModMobEffect(MobEffectCategory.NEUTRAL, 0xD9C043)
    );

    /**
     * The field is named RILED_UP, but the registry id is horse_eject, so anything that looks the
     * effect up by id must use horse_eject.
     */
    public static final RegistryObject<MobEffect> RILED_UP = MOB_EFFECTS.register(
            "horse_eject",
            () -> new ModMobEffect(MobEffectCategory.NEUTRAL, 0x94A061)
    );

    public static final RegistryObject<SoundEvent> WHIP_CRACKED = SOUND_EVENTS.register(
            "whip_cracked",
            () -> SoundEvent.m_262824_(new ResourceLocation("ridingutils", "whip_cracked"))
    );

    public static final RegistryObject<SoundEvent> WHIP_FRENZY = SOUND_EVENTS.register(
            "whip_frenzy",
            () -> SoundEvent.m_262824_(new ResourceLocation("ridingutils", "whip_frenzy"))
    );

    /**
     * The icon and contents suppliers call get() lazily, so they run only after the items exist,
     * not when this field is initialised.
     */
    public static final RegistryObject<CreativeModeTab> RIDING_UTILS_TAB = CREATIVE_MODE_TABS.register(
            "ridingutils_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(LASSO.get()))
                    .m_257941_(Component.m_237115_("creativetab.ridingutils_tab"))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(LASSO.get());
                        output.m_246326_(WHIP.get());
                    })
                    .m_257652_()
    );

    public RidingUtilsForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register must be attached here, during mod construction, so that its entries are
        // created when the registries are built.
        ITEMS.register(modBus);
        MOB_EFFECTS.register(modBus);
        SOUND_EVENTS.register(modBus);
        CREATIVE_MODE_TABS.register(modBus);

        // Populate shared ModContent.
        ModContent.LASSO = LASSO;
        ModContent.WHIP = WHIP;
        ModContent.WHIP_SPEED = WHIP_SPEED;
        ModContent.COMPOUND_SPEED = COMPOUND_SPEED;
        ModContent.RILED_UP = RILED_UP;
        ModContent.WHIP_CRACKED = WHIP_CRACKED;
        ModContent.WHIP_FRENZY = WHIP_FRENZY;

        // Load config.
        RidingUtils.init(FMLPaths.CONFIGDIR.get());

        // Client-only setup runs only on the physical client, which keeps client classes from
        // loading on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            RidingUtilsForgeClient.init();
        }

        // Discriminator 0 identifies this message on the channel; any further message needs its
        // own distinct id.
        CHANNEL.registerMessage(0, ConfigSyncMessage.class,
                ConfigSyncMessage::encode,
                ConfigSyncMessage::decode,
                ConfigSyncMessage::handle
        );
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLoggedIn);
        // The listener ignores the values it receives and rebuilds the JSON through toSyncJson, so
        // every connected player gets the whole synced set, not just the changed entries.
        RidingUtilsConfig.changeListener = values -> {
            // Only broadcast while a server is running.
            if (ServerLifecycleHooks.getCurrentServer() != null) {
                CHANNEL.send(PacketDistributor.ALL.noArg(),
                        new ConfigSyncMessage(RidingUtilsConfig.toSyncJson()));
            }
        };

        modBus.addListener(this::addCreative);

        MinecraftForge.EVENT_BUS.addListener(this::onPlayerTick);
        MinecraftForge.EVENT_BUS.addListener(this::onServerTick);
        MinecraftForge.EVENT_BUS.addListener(this::onEntityInteract);
        MinecraftForge.EVENT_BUS.addListener(this::onLivingAttack);
    }

    /**
     * Cancelling the event stops the attack before any damage is applied; LassoControl decides
     * using the entity taken from the damage source and the entity under attack.
     */
    private void onLivingAttack(LivingAttackEvent event) {
        if (LassoControl.shouldBlockRiderDamage(event.getSource().m_7639_(), event.getEntity())) {
            event.setCanceled(true);
        }
    }

    private void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        if (!LassoItem.shouldInterceptMount(player, event.getTarget(), event.getItemStack())) {
            return;
        }

        // The event is cancelled on both sides, so the normal entity interaction never runs for an
        // intercepted lasso use.
        event.setCanceled(true);
        if (event.getLevel().m_5776_()) {
            // Client: report a consumed interaction; the server performs the mount.
            event.setCancellationResult(InteractionResult.CONSUME);
            return;
        }

        InteractionResult result = LassoItem.tryMountServer(player, (LivingEntity) event.getTarget());
        // PASS is mapped to CONSUME so a cancelled interaction never reports PASS. For example,
        // PASS from tryMountServer becomes CONSUME, while SUCCESS passes through unchanged.
        event.setCancellationResult(result == InteractionResult.PASS ? InteractionResult.CONSUME : result);
    }

    /**
     * This gives a newly joined player the current values; the change listener covers edits made
     * after that, so every connected client ends up holding the server's config.
     */
    private void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                    new ConfigSyncMessage(RidingUtilsConfig.toSyncJson()));
        }
    }

    /**
     * Adds both items to one vanilla tab as well as to the mod's own tab, which lists them itself.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(LASSO.get());
            event.m_246326_(WHIP.get());
        }
    }

    /**
     * Tick events fire in both the START and END phases; filtering on END makes the riding logic
     * run once per tick, after that tick's own updates. Player ticks fire on both logical sides,
     * so RidingTickHandler sees client and server players alike.
     */
    private void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            RidingTickHandler.onPlayerTick(event.player);
        }
    }

    /**
     * Same END-only filter as player ticks, so the server-wide riding pass runs once per server
     * tick.
     */
    private void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            RidingTickHandler.onServerTickEnd(event.getServer());
        }
    }
}
