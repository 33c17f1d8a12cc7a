/*
 * Maps each lassoed mount to the step height base value it had when first lassoed; the tick
 * handler steers only mounts in the map, and releaseUnridden drops those without a player
 * passenger, restoring the saved height.
 */
package net.briverex.ridingutils.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/** The lasso-ridden mobs, with the step height each had before. */
public final class LassoControl {
	private static final Map<LivingEntity, Double> LASSOED = new ConcurrentHashMap<>();

	public static void markLassoed(LivingEntity mount) {
		// putIfAbsent keeps the first saved height, so re-lassoing a mount whose height is already
		// raised does not save the raised value.
		LASSOED.putIfAbsent(mount, mount.getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
	}

	public static boolean isLassoed(Entity entity) {
		return entity != null && LASSOED.containsKey(entity);
	}

	public static void releaseUnridden() {
		LASSOED.entrySet().removeIf(entry -> {
			if (entry.getKey().getPassengers().stream().anyMatch(Player.class::isInstance)) return false;
			entry.getKey().getAttribute(Attributes.STEP_HEIGHT).setBaseValue(entry.getValue());
			return true;
		});
	}

	public static boolean shouldBlockRiderDamage(Entity attacker, LivingEntity victim) {
		return isLassoed(attacker) && attacker.hasPassenger(victim);
	}
}
