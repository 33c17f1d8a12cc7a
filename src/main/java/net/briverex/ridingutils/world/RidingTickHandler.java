/*
 * Applies riding control on each player tick while the player rides a living mount: a riled-up
 * mount throws the rider, horses in water rise, and a lassoed mount follows the player's facing
 * and input at a speed scaled by the whip state and capped by maxMountSpeed. onServerTickEnd
 * passes on to LassoControl to release unridden mounts.
 */
package net.briverex.ridingutils.world;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Riding control each tick: riled-up mounts, swimming horses and steering lassoed mounts. */
public final class RidingTickHandler {
	public static void onPlayerTick(Player player) {
		if (!(player.getVehicle() instanceof LivingEntity mount)) return;
		if (mount.hasEffect(ModContent.RILED_UP.get())) {
			player.stopRiding();
			return;
		}
		RidingUtilsConfig.Values config = RidingUtilsConfig.get();
		Vec3 motion = mount.getDeltaMovement();
		if (mount instanceof AbstractHorse && mount.isInWater() && config.horsesSwimNaturally) mount.setDeltaMovement(new Vec3(motion.x, 0.1, motion.z));
		if (!LassoControl.isLassoed(mount)) return;

		SpeedState state = SpeedState.of(mount);
		// nextFloat in 0 to 1 maps to a jitter of -30 to 30 degrees, drawn afresh each tick.
		float turn = state == SpeedState.FRENZY && config.whipFrenzyErratic ? (mount.level().random.nextFloat() * 2 - 1) * 30 : 0;
		mount.setYRot(player.getYRot() + turn);
		mount.zza = player.zza;
		mount.xxa = config.lassoWasdSteering ? player.xxa : 0;
		LivingEntity paced = config.lassoScaleToMobSpeed ? mount : player;
		// At default settings a mob speed of 0.3 in FAST gives 0.3 × 1.5 = 0.45, while 0.5 in
		// FRENZY gives 1.25 and is capped to 1.0.
		mount.setSpeed((float) Math.min(paced.getAttributeValue(Attributes.MOVEMENT_SPEED) * state.multiplier(config), config.maxMountSpeed));
		if (mount instanceof Mob mob) {
			if (mob.zza == 0 && mob.xxa == 0 && config.lassoHoldSteady) {
				mob.getNavigation().stop();
				// motion.y was read before the horse lift above, so an idle swimming horse gets
				// its earlier vertical speed back.
				mob.setDeltaMovement(new Vec3(0, motion.y, 0));
			}
			if (config.lassoBlockMountTargeting && mob.getTarget() == player) mob.setTarget(null);
		}
		if (config.lassoStepUp) mount.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(config.lassoStepUpHeight);
	}

	public static void onServerTickEnd(MinecraftServer server) {
		LassoControl.releaseUnridden();
	}
}
