package net.briverex.ridingutils.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.briverex.ridingutils.RidingUtils;

/** The settings of ridingutils.json, and those a server synced to this client until it leaves. */
public final class RidingUtilsConfig {
	static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/** Called with the new values after replaceAndSave; each loader sets it to broadcast them. */
	public static Consumer<Values> changeListener;

	private static Values local = new Values();
	private static volatile Values synced;
	private static Path file;

	private RidingUtilsConfig() {}

	/** Every setting with its default. */
	public static class Values {
		public boolean lassoHoldSteady = true;
		public boolean lassoWasdSteering = true;
		public boolean lassoScaleToMobSpeed = true;
		public boolean lassoBlockMountTargeting = true;
		public boolean lassoStepUp = true;
		public double lassoStepUpHeight = 1.0;
		public double lassoFastSpeedMultiplier = 1.5;
		public double lassoUltraFastSpeedMultiplier = 2.0;
		public double lassoFrenzySpeedMultiplier = 2.5;
		public int whipEffectDuration = 100;
		public int whipCompoundEffectDuration = 100;
		public int whipFastAmplifier = 0;
		public int whipUltraFastAmplifier = 1;
		public int whipFrenzyAmplifier = 2;
		public int whipCooldownTicks = 20;
		public int whipWaterCooldownTicks = 60;
		public boolean whipBuck = true;
		public int whipDangerStart = 5;
		public boolean whipFrenzyErratic = true;
		public boolean singleSpeedState = false;
		public int frenziedCooldownTicks = 200;
		public boolean riledUpParticles = true;
		public boolean displaySpeedState = true;
		public boolean displayCantRideMessage = true;
		public boolean horsesSwimNaturally = true;
		public double maxMountSpeed = 1.0;
	}

	/** Reads this machine's own values from the file, written with the defaults when missing. */
	public static void load(Path path) {
		file = path;
		local = readOrCreate(path, Values.class, Values::new);
	}

	/** The values in force: the server's while synced, else the local ones. */
	public static Values get() {
		Values values = synced;
		return values != null ? values : local;
	}

	/** A copy of the local values, to edit without touching them. */
	public static Values copyLocal() {
		return GSON.fromJson(toSyncJson(), Values.class);
	}

	/** Makes the values the local ones, writes them and tells the change listener. */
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

	/**
	 * Reads a JSON file, where a missing setting keeps its default. A missing file is written with
	 * the defaults; an unreadable one leaves them in force and is not overwritten.
	 */
	static <T> T readOrCreate(Path path, Class<T> type, Supplier<T> defaults) {
		try {
			if (Files.notExists(path)) write(path, defaults.get());
			T values = GSON.fromJson(Files.readString(path), type);
			return values != null ? values : defaults.get();
		} catch (IOException | JsonParseException e) {
			System.getLogger(RidingUtils.MOD_ID).log(System.Logger.Level.WARNING, "Could not read " + path, e);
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
