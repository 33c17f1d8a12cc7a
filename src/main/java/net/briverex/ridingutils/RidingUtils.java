package net.briverex.ridingutils;

import java.nio.file.Path;

import net.briverex.ridingutils.config.MobRestrictions;
import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.minecraft.resources.Identifier;

/**
 * Shared constants and initialization.
 */
public final class RidingUtils {
	public static final String MOD_ID = "ridingutils";

	/** Channel id used for config sync. */
	public static final Identifier CONFIG_SYNC_CHANNEL = id("config_sync");

	private RidingUtils() {}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	/** Loads both config files from the given game config directory. */
	public static void init(Path configDir) {
		// Both files sit in configDir and are named from MOD_ID: ridingutils.json holds the
		// settings and ridingutils-mobs.json the mob restrictions.
		RidingUtilsConfig.load(configDir.resolve(MOD_ID + ".json"));
		MobRestrictions.load(configDir.resolve(MOD_ID + "-mobs.json"));
	}
}
