/*
 * Keeps settings in two layers: local values that load reads from a JSON file and replaceAndSave
 * writes back, and a server's copy that get prefers while it is set. toSyncJson serializes the
 * local values, applySynced installs a received copy and clearSynced drops it so get falls back to
 * the local ones; readOrCreate also serves the mob list file.
 */
package net.briverex.ridingutils.config;

import java.io.*;
import java.nio.file.*;
import java.util.function.*;
import com.google.gson.*;

/** The settings of ridingutils.json, and those a server synced to this client until it leaves. */
public final class RidingUtilsConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public static Consumer<Values> changeListener;

	private static Values local = new Values();
	private static volatile Values synced;
	private static Path file;

	private RidingUtilsConfig() {}

	public static class Values {
		public boolean lassoHoldSteady = true, lassoWasdSteering = true, lassoScaleToMobSpeed = true, lassoBlockMountTargeting = true, lassoStepUp = true;
		public double lassoStepUpHeight = 1.0, lassoFastSpeedMultiplier = 1.5, lassoUltraFastSpeedMultiplier = 2.0, lassoFrenzySpeedMultiplier = 2.5;
		public int whipEffectDuration = 100, whipCompoundEffectDuration = 100;
		public int whipFastAmplifier = 0, whipUltraFastAmplifier = 1, whipFrenzyAmplifier = 2;
		public int whipCooldownTicks = 20, whipWaterCooldownTicks = 60;
		public boolean whipBuck = true;
		public int whipDangerStart = 5;
		public boolean whipFrenzyErratic = true, singleSpeedState = false;
		public int frenziedCooldownTicks = 200;
		public boolean riledUpParticles = true, displaySpeedState = true, displayCantRideMessage = true, horsesSwimNaturally = true;
		public double maxMountSpeed = 1.0;
	}

	public static void load(Path path) {
		file = path;
		local = readOrCreate(path, Values.class, Values::new);
	}

	public static Values get() {
		// Read once into a local so a clearSynced between the null check and the return cannot
		// make this return null.
		Values values = synced;
		return values != null ? values : local;
	}

	public static Values copyLocal() {
		// Round-trips the local values through JSON to make a separate copy, so edits to it change
		// nothing until passed to replaceAndSave.
		return GSON.fromJson(toSyncJson(), Values.class);
	}

	/**
	 * Leaves any synced copy in place, so get keeps returning the server's values while one is
	 * set.
	 */
	public static void replaceAndSave(Values values) {
		local = values;
		write(file, values);
		if (changeListener != null) changeListener.accept(values);
	}

	public static String toSyncJson() {
		return GSON.toJson(local);
	}

	public static void applySynced(String json) {
		synced = GSON.fromJson(json, Values.class);
	}

	public static void clearSynced() {
		synced = null;
	}

	public static boolean isSynced() {
		return synced != null;
	}

	static <T> T readOrCreate(Path path, Class<T> type, Supplier<T> defaults) {
		try {
			// A failed write here escapes as UncheckedIOException, since only IOException and
			// JsonParseException are caught below.
			if (Files.notExists(path)) write(path, defaults.get());
			// Keys missing from the file keep their field defaults for types Gson builds through a
			// no-argument constructor; empty text parses to null, hence the fallback on the next
			// line.
			T values = GSON.fromJson(Files.readString(path), type);
			return values != null ? values : defaults.get();
		} catch (IOException | JsonParseException e) {
			return defaults.get();
		}
	}

	private static void write(Path path, Object values) {
		try {
			Files.createDirectories(path.toAbsolutePath().getParent());
			Files.writeString(path, GSON.toJson(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
