package net.briverex.ridingutils;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The Forge side of the jobs, through RidingUtilsForge as Forge constructs it. */
class ForgeTest {
	@TempDir static Path config;
	static Launcher game;

	@BeforeAll static void load() throws Exception {
		System.setProperty("standin.configDir", config.toString());
		game = new Launcher("forge");
		game.startWorld("minecraft:pig");
	}

	@Test void startRegistersContent() {
		assertSame(ModContent.WHIP.get(), BuiltInRegistries.ITEM.getValue(RidingUtils.id("whip")));
		assertSame(ModContent.RILED_UP.get(), BuiltInRegistries.MOB_EFFECT.getValue(RidingUtils.id("horse_eject")));
		assertEquals("[ridingutils:lasso 0/64, ridingutils:whip 0/128]", game.toolsTab.toString());
		assertEquals(game.toolsTab.toString(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(RidingUtils.id("ridingutils_tab")).getDisplayItems().toString());
		assertTrue(Files.exists(config.resolve("ridingutils.json")));
	}

	@Test void lassoMountsAndTheMountSparesItsRider() {
		assertEquals(InteractionResult.CONSUME, game.lasso());
		assertSame(game.mob, game.player.getVehicle());
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(game.player, new DamageSource(game.mob))));
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(game.mob, new DamageSource(game.player))));
		game.player.stopRiding();
	}

	@Test void changesReachTheClientUntilItLogsOut() throws Exception {
		assertTrue(RidingUtilsConfig.isSynced());
		var screen = game.openConfigScreen();
		Launcher.press(screen, "Reset");
		Launcher.press(screen, "Cancel");
		RidingUtilsConfig.Values values = RidingUtilsConfig.copyLocal();
		values.whipDangerStart = 7;
		RidingUtilsConfig.replaceAndSave(values);
		game.tick(1);
		assertEquals(7, RidingUtilsConfig.get().whipDangerStart);
		game.leave();
		assertFalse(RidingUtilsConfig.isSynced());
		game.startWorld("minecraft:pig");
	}
}
