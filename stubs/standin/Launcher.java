// Stand-in launcher, not part of the mod: loads the mod as Fabric or Forge does, starts a singleplayer
// world of the stand-in host and plays the named actions through the game's events and calls,
// printing what came back. Tests start the game through it too.
// Arguments: fabric|forge [entity type] [lasso | ride N | whip | screen | leave]...
package standin;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.SpeedState;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.*;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

public class Launcher {
	public final Minecraft client = Minecraft.getInstance();
	public final boolean fabric;
	/** What the loader's creative-tab event put into the tools tab. */
	public final List<ItemStack> toolsTab;
	public MinecraftServer server;
	public ServerPlayer player;
	public Mob mob;
	ModMenuApi modMenu;

	public static void main(String[] args) throws Exception {
		Deque<String> actions = new ArrayDeque<>(List.of(args));
		Launcher game = new Launcher(actions.pop());
		game.startWorld(actions.isEmpty() || !actions.peek().contains(":") ? "minecraft:pig" : actions.pop());
		System.out.println("loaded, tools tab " + game.toolsTab + "; joined, synced " + RidingUtilsConfig.isSynced() + "; spawned " + game.mob.getName());
		while (!actions.isEmpty()) {
			String action = actions.pop();
			game.player.actionBarMessage = null;
			List<?> sounds = game.server.overworld().playedSounds;
			int heard = sounds.size();
			String result = switch (action) {
				case "lasso" -> game.lasso() + "; rides " + (game.player.isPassenger() ? game.player.getVehicle().getName() : "nothing") + "; lasso " + game.player.getItemInHand(InteractionHand.MAIN_HAND);
				case "ride" -> { game.ride(Integer.parseInt(actions.pop())); yield "faces " + game.mob.getYRot() + ", speed " + game.mob.getSpeed() + ", input " + game.mob.zza + " forward " + game.mob.xxa + " sideways"; }
				case "whip" -> game.whip() + "; " + SpeedState.of(game.mob) + " " + game.mob.getActiveEffects() + "; bucked " + !game.player.isPassenger() + "; cooldown " + game.waitForWhip();
				case "screen" -> String.join("\n  ", draw(game.openConfigScreen()).stream().map(GuiGraphicsExtractor.DrawnText::text).toList());
				case "leave" -> { game.leave(); yield "left, synced " + RidingUtilsConfig.isSynced(); }
				default -> throw new IllegalArgumentException("Unknown action: " + action);
			};
			System.out.println(action + ": " + result + (sounds.size() > heard ? "; sound " + sounds.subList(heard, sounds.size()) : "")
					+ (game.player.actionBarMessage != null ? "; message " + game.player.actionBarMessage : ""));
		}
	}

	/** Loads the mod as the named loader does. */
	public Launcher(String loader) throws Exception {
		fabric = loader.equals("fabric");
		if (fabric) {
			JsonObject entrypoints = JsonParser.parseString(resource("fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
			modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));
			var tools = new ItemGroupEvents.FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().accept(tools);
			toolsTab = tools;
		} else {
			Matcher modId = Pattern.compile("modId=\"(.+)\"").matcher(resource("META-INF/mods.toml"));
			modId.find();
			Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
			try (var files = Files.walk(root)) {
				for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
					Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader());
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) type.getConstructor().newInstance();
				}
			}
			var modBus = FMLJavaModLoadingContext.get().getModEventBus();
			BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new DeferredRegister.RegisterEvent(registry)));
			var tools = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);
			modBus.post(tools);
			toolsTab = tools.entries;
		}
	}

	/** A server starts, the client joins it with the lasso in hand and the whip in the other, and a mob spawns. */
	public void startWorld(String entityType) {
		server = new MinecraftServer();
		server.start();
		player = client.joinServer(server);
		player.setYRot(90);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModContent.LASSO.get()));
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModContent.WHIP.get()));
		EntityType type = new EntityType(Identifier.parse(entityType));
		mob = entityType.endsWith("horse") ? new AbstractHorse(type, server.overworld()) : new Mob(type, server.overworld());
		mob.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.25);
		server.overworld().addFreshEntity(mob);
		tick(1);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			client.tick();
		}
	}

	/**
	 * The player right-clicks the mob with the lasso, as the client does: Fabric's callback answers
	 * first, unless it passes; else the game sends the click to the server and Forge's event follows.
	 */
	public InteractionResult lasso() {
		InteractionResult result = UseEntityCallback.EVENT.invoker().interact(client.player, client.player.level(), InteractionHand.MAIN_HAND, mob, null);
		if (result != InteractionResult.PASS) return result;
		client.getConnection().send(ServerboundInteractPacket.createInteractionPacket(mob, false, InteractionHand.MAIN_HAND));
		var event = new PlayerInteractEvent.EntityInteract(client.player, InteractionHand.MAIN_HAND, mob);
		return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : result;
	}

	/** Ticks with forward input held. */
	public void ride(int ticks) {
		player.zza = client.player.zza = 1;
		tick(ticks);
		player.zza = client.player.zza = 0;
	}

	/** The player uses the whip in the off hand, by the game's use path. */
	public InteractionResult whip() { return player.getItemInHand(InteractionHand.OFF_HAND).use(player.level(), player, InteractionHand.OFF_HAND); }

	/** Ticks until the whip's cooldown ends; how many that took. */
	public int waitForWhip() {
		int ticks = 0;
		for (; player.getCooldowns().isOnCooldown(player.getItemInHand(InteractionHand.OFF_HAND)); ticks++) tick(1);
		return ticks;
	}

	/** Opens the config screen as Mod Menu or Forge's mod list does. */
	public Screen openConfigScreen() {
		client.setScreen(fabric ? modMenu.getModConfigScreenFactory().create(null)
				: ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).screenFunction().apply(client, null));
		return client.screen;
	}

	public static List<GuiGraphicsExtractor.DrawnText> draw(Screen screen) {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractRenderState(graphics, 0, 0, 0);
		return graphics.texts;
	}

	/** The widgets in the rows of a screen's list. */
	public static List<AbstractWidget> widgets(Screen screen) {
		return screen.children().stream().filter(ContainerObjectSelectionList.class::isInstance)
				.flatMap(list -> ((ContainerObjectSelectionList<?>) list).children().stream()).flatMap(row -> row.children().stream()).map(AbstractWidget.class::cast).toList();
	}

	/** Presses the screen's button of that label. */
	public static void press(Screen screen, String label) {
		screen.children().stream().filter(widget -> widget.getMessage() != null && widget.getMessage().getString().equals(label)).findFirst().ifPresent(button -> ((Button) button).onPress());
	}

	public void leave() {
		client.disconnect();
		server.stop();
	}

	static String resource(String name) throws Exception { return new String(Launcher.class.getResourceAsStream("/" + name).readAllBytes()); }

	static Object create(JsonElement type) throws Exception { return Class.forName(type.getAsString()).getConstructor().newInstance(); }
}
