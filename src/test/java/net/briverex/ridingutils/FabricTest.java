package net.briverex.ridingutils;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.briverex.ridingutils.client.RidingUtilsConfigScreen;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.SpeedState;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The jobs through Fabric's entrypoints, on a horse of the stand-in world. */
class FabricTest {
	@TempDir static Path config;
	static Launcher game;
	RidingUtilsConfig.Values values = new RidingUtilsConfig.Values();

	@BeforeAll static void load() throws Exception {
		System.setProperty("standin.configDir", config.toString());
		game = new Launcher("fabric");
	}

	@BeforeEach void start() {
		RidingUtilsConfig.replaceAndSave(values);
		game.startWorld("minecraft:horse");
	}

	@AfterEach void leave() {
		game.leave();
	}

	@Test void startRegistersContentAndWritesConfig() {
		Item lasso = BuiltInRegistries.ITEM.getValue(RidingUtils.id("lasso"));
		assertEquals(List.of("64 " + Items.STRING, "128 " + Items.LEATHER), List.of(lasso.maxDamage + " " + lasso.repairItem, ModContent.WHIP.get().maxDamage + " " + ModContent.WHIP.get().repairItem));
		assertSame(ModContent.RILED_UP.get().value(), BuiltInRegistries.MOB_EFFECT.getValue(RidingUtils.id("horse_eject")));
		assertSame(ModContent.WHIP_FRENZY.get(), BuiltInRegistries.SOUND_EVENT.getValue(RidingUtils.id("whip_frenzy")));
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(RidingUtils.id("ridingutils_tab"));
		assertEquals(lasso, tab.getIconItem().getItem());
		assertEquals(game.toolsTab.toString(), tab.getDisplayItems().toString());
		assertEquals("[ridingutils:lasso 0/64, ridingutils:whip 0/128]", game.toolsTab.toString());
		assertTrue(Files.exists(config.resolve("ridingutils-mobs.json")));
	}

	@Test void lassoMountsOnceAndRefusesRiledUpMobs() {
		assertEquals(CONSUME, game.lasso());
		assertSame(game.mob, game.player.getVehicle());
		assertEquals(1, game.player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
		assertNull(game.player.actionBarMessage);
		game.player.stopRiding();
		game.mob.addEffect(new MobEffectInstance(ModContent.RILED_UP.get(), 10, 0));
		game.lasso();
		assertFalse(game.player.isPassenger());
		assertEquals("horse can't be ridden right now", game.player.actionBarMessage.getString());
	}

	@Test void riderSteersAtMobSpeedTimesStateUntilReleased() {
		game.lasso();
		game.whip();
		game.ride(1);
		assertEquals(90, game.mob.getYRot());
		assertEquals(0.25 * 1.2 * 1.5, game.mob.getSpeed(), 1e-6);
		game.tick(1);
		assertFalse(game.mob.navigating);
		assertEquals(1.0, game.mob.getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		assertFalse(ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(game.player, new DamageSource(game.mob), 1));
		assertTrue(ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(game.mob, new DamageSource(game.player), 1));
		game.player.stopRiding();
		game.tick(1);
		assertEquals(0.6, game.mob.getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
	}

	@Test void whipChainsStatesThenBucks() {
		game.lasso();
		for (SpeedState state : List.of(SpeedState.FAST, SpeedState.ULTRA_FAST, SpeedState.FRENZY, SpeedState.FRENZY)) {
			assertEquals(SUCCESS, game.whip());
			assertEquals(state, SpeedState.of(game.mob));
			assertEquals(PASS, game.whip());
			assertEquals(20, game.waitForWhip());
		}
		assertEquals(0.25 * (1 + 0.2 * 3), game.mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals("Frenzy!", game.player.actionBarMessage.getString());
		game.whip();
		assertFalse(game.player.isPassenger());
		assertEquals("[ridingutils:horse_eject x1 200t]", game.mob.getActiveEffects().toString());
		assertEquals(List.of("whip_cracked", "whip_cracked", "whip_frenzy", "whip_frenzy", "whip_frenzy"),
				game.server.overworld().playedSounds.stream().map(sound -> sound.location().path()).toList());
	}

	@Test void whipCooldownIsLongerInWaterAndEffectsRunOut() {
		game.lasso();
		game.mob.wasTouchingWater = true;
		game.whip();
		assertEquals(60, game.waitForWhip());
		game.tick(40);
		assertEquals(SpeedState.NONE, SpeedState.of(game.mob));
	}

	@Test void configScreenEditsAreSavedAndSyncedToTheClient() throws Exception {
		assertTrue(RidingUtilsConfig.isSynced());
		RidingUtilsConfigScreen screen = (RidingUtilsConfigScreen) game.openConfigScreen();
		List<AbstractWidget> widgets = Launcher.widgets(screen);
		((EditBox) widgets.get(6)).setValue("3.7");
		((EditBox) widgets.get(9)).setValue("12.9");
		((EditBox) widgets.get(10)).setValue("abc");
		assertEquals(0xFF5555, ((EditBox) widgets.get(10)).getTextColor());
		((CycleButton<?>) widgets.get(0)).onPress();
		screen.resize(100, 100);
		Launcher.press(screen, "Done");
		RidingUtilsConfig.clearSynced();
		game.tick(1);
		assertTrue(Files.readString(config.resolve("ridingutils.json")).contains("\"lassoFastSpeedMultiplier\": 3.0"));
		RidingUtilsConfig.Values synced = RidingUtilsConfig.get();
		assertEquals(List.of(false, 3.0, 12, 100), List.of(synced.lassoHoldSteady, synced.lassoFastSpeedMultiplier, synced.whipEffectDuration, synced.whipCompoundEffectDuration));
		game.leave();
		assertFalse(RidingUtilsConfig.isSynced());
		game.startWorld("minecraft:pig");
	}
}
