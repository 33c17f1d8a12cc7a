/*
 * Keeps the entity type ids the lasso refuses, defaulting to the ender dragon and wither until
 * load reads a JSON file; isAllowed checks a mob's id, like minecraft:horse, against that set.
 */
package net.briverex.ridingutils.config;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.world.entity.*;

/** The mobs that the lasso may not take, from ridingutils-mobs.json. */
public final class MobRestrictions {
	private static Set<String> blocked = Set.copyOf(new Restrictions().blocked);

	private MobRestrictions() {}

	private static class Restrictions {
		List<String> blocked = List.of("minecraft:ender_dragon", "minecraft:wither");
	}

	public static void load(Path path) {
		// A file's blocked list replaces the defaults rather than adding to them.
		blocked = Set.copyOf(RidingUtilsConfig.readOrCreate(path, Restrictions.class, Restrictions::new).blocked);
	}

	public static boolean isAllowed(Entity entity) {
		return !blocked.contains(EntityType.getKey(entity.getType()).toString());
	}
}
