package net.briverex.ridingutils;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.briverex.ridingutils.config.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
	@TempDir Path dir;

	@Test void missingFilesAreWrittenAndChangesSaved() throws Exception {
		RidingUtils.init(dir);
		assertTrue(Files.readString(dir.resolve("ridingutils.json")).contains("\"whipDangerStart\": 5"));
		RidingUtilsConfig.Values[] heard = new RidingUtilsConfig.Values[1];
		RidingUtilsConfig.changeListener = values -> heard[0] = values;
		RidingUtilsConfig.Values values = RidingUtilsConfig.copyLocal();
		values.whipDangerStart = 9;
		RidingUtilsConfig.replaceAndSave(values);
		assertSame(values, heard[0]);
		RidingUtils.init(dir);
		assertEquals(9, RidingUtilsConfig.get().whipDangerStart);
	}

	@Test void partialFileKeepsDefaultsAndMalformedFileIsLeftAlone() throws Exception {
		Files.writeString(dir.resolve("ridingutils.json"), "{\"whipBuck\": false}");
		RidingUtils.init(dir);
		assertFalse(RidingUtilsConfig.get().whipBuck);
		assertEquals(20, RidingUtilsConfig.get().whipCooldownTicks);
		Files.writeString(dir.resolve("ridingutils.json"), "{oops");
		RidingUtils.init(dir);
		assertTrue(RidingUtilsConfig.get().whipBuck);
		assertEquals("{oops", Files.readString(dir.resolve("ridingutils.json")));
	}

	@Test void syncedValuesWinUntilCleared() {
		RidingUtils.init(dir);
		RidingUtilsConfig.applySynced("{\"maxMountSpeed\": 3.0}");
		assertEquals(3.0, RidingUtilsConfig.get().maxMountSpeed);
		assertEquals(1.0, RidingUtilsConfig.copyLocal().maxMountSpeed);
		RidingUtilsConfig.clearSynced();
		assertEquals(1.0, RidingUtilsConfig.get().maxMountSpeed);
	}

	@Test void listedMobsAreRefused() throws Exception {
		Files.writeString(dir.resolve("ridingutils-mobs.json"), "{\"blocked\": [\"minecraft:cow\"]}");
		RidingUtils.init(dir);
		assertFalse(MobRestrictions.isAllowed(new Mob(new EntityType(Identifier.parse("minecraft:cow")), null)));
		assertTrue(MobRestrictions.isAllowed(new Mob(new EntityType(Identifier.parse("minecraft:wither")), null)));
	}
}
