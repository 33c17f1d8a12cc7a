// Stand-in launcher. Arguments: fabric|forge [entity type] [lasso | ride N | whip | screen | leave]...
package standin;
import static net.minecraft.world.InteractionHand.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.briverex.ridingutils.content.ModContent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.common.Mod;

public class Launcher {
	public Minecraft client = Minecraft.getInstance();
	public List<ItemStack> toolsTab;
	public MinecraftServer server;
	public ServerPlayer player;
	public Mob mob;
	java.util.function.Supplier<Screen> configScreen;

	public static void main(String[] args) throws Exception {
		Deque<String> actions = new ArrayDeque<>(List.of(args));
		Launcher game = new Launcher(actions.pop());
		game.startWorld(actions.isEmpty() || !actions.peek().contains(":") ? "minecraft:pig" : actions.pop());
		System.out.println("tools tab " + game.toolsTab + ", " + game.mob.getName() + " spawned");
		for (String action; (action = actions.poll()) != null; ) {
			game.player.actionBarMessage = null;
			game.server.overworld().playedSounds.clear();
			System.out.println(action + ": " + switch (action) {
				case "lasso" -> game.lasso();
				case "ride" -> game.ride(Integer.parseInt(actions.pop()));
				case "whip" -> game.whip() + ", cooldown " + game.waitForWhip();
				case "screen" -> {
					var graphics = new net.minecraft.client.gui.GuiGraphicsExtractor();
					game.openConfigScreen().extractRenderState(graphics, 0, 0, 0);
					yield graphics.texts;
				}
				default -> game.leave();
			} + ", riding " + game.player.isPassenger() + ", " + game.player.getItemInHand(MAIN_HAND) + ", " + net.briverex.ridingutils.util.SpeedState.of(game.mob) + game.mob.getActiveEffects()
					+ ", facing " + game.mob.getYRot() + ", speed " + game.mob.getSpeed() + ", sounds " + game.server.overworld().playedSounds + ", " + game.player.actionBarMessage);
		}
	}

	public Launcher(String loader) throws Exception {
		if (loader.equals("fabric")) {
			JsonObject entrypoints = JsonParser.parseString(resource("fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
			// Each entrypoint value is read as a class name and built with its no-argument
			// constructor; Fabric also accepts method and field references there.
			for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
			var modMenu = (com.terraformersmc.modmenu.api.ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));
			configScreen = () -> modMenu.getModConfigScreenFactory().create(null);
			ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().accept((ItemGroupEvents.FabricItemGroupEntries) (toolsTab = new ItemGroupEvents.FabricItemGroupEntries()));
			return;
		}
		// Only the first modId in mods.toml is read, and only classes whose @Mod value matches it
		// are constructed.
		String modId = resource("META-INF/mods.toml").split("modId=\"")[1].split("\"")[0];
		Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) type.getConstructor().newInstance();
		}
		var modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		// Each built-in registry gets its own RegisterEvent on the mod bus, in the order
		// REGISTRIES lists them.
		net.minecraft.core.registries.BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new net.minecraftforge.registries.DeferredRegister.RegisterEvent(registry)));
		var tools = new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);
		modBus.post(tools);
		toolsTab = tools.getEntries();
		configScreen = () -> net.minecraftforge.fml.ModLoadingContext.get().getExtensionPoint(net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(client, null);
	}

	/** A server starts, the client joins with the lasso and the whip in hand, and a mob spawns. */
	public void startWorld(String entityType) {
		(server = new MinecraftServer()).start();
		player = client.joinServer(server);
		player.setYRot(90);
		player.setItemInHand(OFF_HAND, new ItemStack(ModContent.WHIP.get()));
		player.setItemInHand(MAIN_HAND, new ItemStack(ModContent.LASSO.get()));
		client.player.setItemInHand(MAIN_HAND, player.getItemInHand(MAIN_HAND));
		EntityType type = new EntityType(net.minecraft.resources.Identifier.parse(entityType));
		server.overworld().addFreshEntity(mob = entityType.endsWith("horse") ? new net.minecraft.world.entity.animal.horse.AbstractHorse(type, server.overworld()) : new Mob(type, server.overworld()));
		mob.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED).setBaseValue(0.25);
		tick(1);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, client.tick()) server.tickServer();
	}

	/** A right-click on the mob: Fabric's callback, else the interact packet to the server. */
	public InteractionResult lasso() {
		return ServerPlayer.interact(client.player, mob, MAIN_HAND, () -> client.getConnection().send(net.minecraft.network.protocol.game.ServerboundInteractPacket.createInteractionPacket(mob, false, MAIN_HAND)));
	}

	public String ride(int ticks) {
		player.zza = client.player.zza = 1;
		tick(ticks);
		player.zza = client.player.zza = 0;
		return "input " + mob.zza;
	}

	public InteractionResult whip() { return player.getItemInHand(OFF_HAND).use(player.level(), player, OFF_HAND); }

	public int waitForWhip() {
		int ticks = 0;
		for (; player.getCooldowns().isOnCooldown(player.getItemInHand(OFF_HAND)); ticks++) tick(1);
		return ticks;
	}

	public Screen openConfigScreen() {
		client.setScreen(configScreen.get());
		return client.screen;
	}

	public String leave() {
		client.disconnect();
		server.stop();
		return "synced " + net.briverex.ridingutils.config.RidingUtilsConfig.isSynced();
	}

	static String resource(String name) throws Exception { return new String(Launcher.class.getResourceAsStream("/" + name).readAllBytes()); }

	static Object create(JsonElement type) throws Exception { return Class.forName(type.getAsString()).getConstructor().newInstance(); }
}
