package net.briverex.ridingutils.config;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The mobs that the lasso may not take, from ridingutils-mobs.json. */
public final class MobRestrictions {
	private static Set<String> blocked = Set.copyOf(new Restrictions().blocked);

	private MobRestrictions() {}

	/** The file's shape, with its defaults. */
	private static class Restrictions {
		List<String> blocked = List.of("minecraft:ender_dragon", "minecraft:wither");
	}

	public static void load(Path path) {
		blocked = Set.copyOf(RidingUtilsConfig.readOrCreate(path, Restrictions.class, Restrictions::new).blocked);
	}

	/** False when the entity's type id is listed as blocked. */
	public static boolean isAllowed(Entity entity) {
		return !blocked.contains(EntityType.getKey(entity.getType()).toString());
	}
}
