/*
 * Runs the mod end to end in a Launcher for the loader a subclass names: one game for the class,
 * settings reset to defaults through replaceAndSave and a world with a horse before each test, and
 * leave after each. The cases cover content registration, settings files, lasso and whip play, and
 * editing settings on screen while synced.
 */
package net.briverex.ridingutils;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.briverex.ridingutils.config.*;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.SpeedState;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.*;
import standin.Launcher;

/** The jobs, through one loader's entrypoints and events. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class GameTest {
	Path config;
	Launcher game;

	abstract String loader();

	@BeforeAll void load() throws Exception {
		// Set before the Launcher starts, as FabricLoader.getConfigDir reads this property.
		System.setProperty("standin.configDir", (config = Files.createTempDirectory("config")).toString());
		game = new Launcher(loader());
	}

	@BeforeEach void start() {
		RidingUtilsConfig.replaceAndSave(new RidingUtilsConfig.Values());
		game.startWorld("minecraft:horse");
	}

	@AfterEach void leave() {
		game.leave();
	}

	@Test void startRegistersContent() {
		var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(RidingUtils.id("ridingutils_tab"));
		assertEquals(RidingUtils.id("horse_eject"), BuiltInRegistries.MOB_EFFECT.getKey(ModContent.RILED_UP.get().value()));
		assertEquals("ridingutils:lasso 0/64 [ridingutils:lasso 0/64, ridingutils:whip 0/128]", tab.getIconItem() + " " + game.toolsTab);
		assertEquals(game.toolsTab + "", tab.getDisplayItems() + "");
	}

	@Test void configFilesKeepDefaultsAndSurviveBadJson() throws Exception {
		Files.writeString(config.resolve("ridingutils.json"), "{\"whipBuck\": false}");
		Files.writeString(config.resolve("ridingutils-mobs.json"), "{\"blocked\": [\"minecraft:horse\"]}");
		RidingUtils.init(config);
		// Drops any copy a server synced so get returns the values just read from the file.
		RidingUtilsConfig.clearSynced();
		// whipBuck false from the file, whipCooldownTicks 20 kept as the default for the missing
		// key, and the horse blocked.
		assertEquals(List.of(false, 20, false), List.of(RidingUtilsConfig.get().whipBuck, RidingUtilsConfig.get().whipCooldownTicks, MobRestrictions.isAllowed(game.mob)));
		Files.writeString(config.resolve("ridingutils.json"), "{oops");
		Files.delete(config.resolve("ridingutils-mobs.json"));
		RidingUtils.init(config);
		// Broken JSON falls back to defaults without rewriting the file, and the deleted mob file
		// comes back with defaults that allow the horse.
		assertTrue(RidingUtilsConfig.get().whipBuck && MobRestrictions.isAllowed(game.mob) && Files.readString(config.resolve("ridingutils.json")).equals("{oops"));
	}

	@Test void lassoedMountIsSteeredWhippedAndBucksItsRider() {
		assertEquals(CONSUME, game.lasso());
		assertEquals("ridingutils:lasso 1/64", game.player.getItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND) + "");
		game.whip();
		game.ride(1);
		// After one ride tick the mount faces the player's 90 degree yaw and moves at 0.45, its
		// movement speed times the FAST multiplier of 1.5.
		assertEquals(List.of(90f, 0.45f), List.of(game.mob.getYRot(), game.mob.getSpeed()));
		// The lassoed mount cannot hurt its rider, while the rider can still hurt the mount.
		assertEquals(List.of(false, true), List.of(game.player.hurt(new DamageSource(game.mob), 1), game.mob.hurt(new DamageSource(game.player), 1)));
		game.player.stopRiding();
		game.tick(1);
		// Release restores the step height saved when the horse was first lassoed.
		assertEquals(0.6, game.mob.getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		assertEquals(CONSUME, game.lasso());
		game.waitForWhip();
		for (SpeedState state : List.of(SpeedState.ULTRA_FAST, SpeedState.FRENZY, SpeedState.FRENZY)) {
			// Each pass: a crack raises the state, a second at once returns PASS during the
			// cooldown, and waitForWhip returns 20, the default whipCooldownTicks.
			assertEquals(List.of(SUCCESS, state, PASS, 20), List.of(game.whip(), SpeedState.of(game.mob), game.whip(), game.waitForWhip()));
		}
		assertEquals("Frenzy!", game.player.actionBarMessage + "");
		game.whip();
		// This fifth crack meets whipDangerStart: the rider is thrown, the speed effects are
		// removed and riled up lasts 200 ticks.
		assertEquals("false [ridingutils:horse_eject x1 200t]", game.player.isPassenger() + " " + game.mob.getActiveEffects());
		game.lasso();
		assertEquals("false horse can't be ridden right now", game.player.isPassenger() + " " + game.player.actionBarMessage);
	}

	@Test void screenEditIsSavedAndSyncedUntilDisconnect() {
		assertTrue(RidingUtilsConfig.isSynced());
		var rows = ((ContainerObjectSelectionList<?>) game.openConfigScreen().children().get(0)).children();
		((EditBox) rows.get(7).children().get(0)).setValue("3.7");
		((EditBox) rows.get(8).children().get(0)).setValue("NaN");
		((Button) game.client.screen.children().get(3)).onPress();
		RidingUtilsConfig.clearSynced();
		game.tick(1);
		// The save is expected to reach the client again within one tick, so the copy is back,
		// with the typed 3.7 stored as 3.0.
		assertEquals(List.of(3.0, true), List.of(RidingUtilsConfig.get().lassoFastSpeedMultiplier, RidingUtilsConfig.isSynced()));
		game.client.disconnect();
		// Disconnecting fires the loader's logout event, which clears the synced copy.
		assertFalse(RidingUtilsConfig.isSynced());
		game.client.joinServer(game.server);
	}
}
