package net.briverex.ridingutils.world;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.LassoControl;
import net.briverex.ridingutils.util.SpeedState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Riding control each tick: riled-up mounts, swimming horses and steering lassoed mounts. */
public final class RidingTickHandler {
	/** Upward motion that keeps a ridden horse afloat, as an unridden one floats. */
	private static final double SWIM_LIFT = 0.1;
	/** The largest turn, either way, of a mount in a frenzy each tick, in degrees. */
	private static final float ERRATIC_TURN = 30.0F;

	private RidingTickHandler() {}

	public static void onPlayerTick(Player player) {
		if (!(player.getVehicle() instanceof LivingEntity mount)) return;
		if (mount.hasEffect(ModContent.RILED_UP.get())) {
			player.stopRiding();
			return;
		}
		RidingUtilsConfig.Values config = RidingUtilsConfig.get();
		if (mount instanceof AbstractHorse && mount.isInWater() && config.horsesSwimNaturally) {
			mount.setDeltaMovement(new Vec3(mount.getDeltaMovement().x, SWIM_LIFT, mount.getDeltaMovement().z));
		}
		if (LassoControl.isLassoed(mount)) steer(player, mount, config);
	}

	/** Once a server tick, after the players. */
	public static void onServerTickEnd(MinecraftServer server) {
		LassoControl.releaseUnridden();
	}

	private static void steer(Player rider, LivingEntity mount, RidingUtilsConfig.Values config) {
		SpeedState state = SpeedState.of(mount);
		float turn = state == SpeedState.FRENZY && config.whipFrenzyErratic ? (mount.getRandom().nextFloat() * 2 - 1) * ERRATIC_TURN : 0;
		mount.setYRot(rider.getYRot() + turn);
		mount.zza = rider.zza;
		mount.xxa = config.lassoWasdSteering ? rider.xxa : 0;
		LivingEntity paced = config.lassoScaleToMobSpeed ? mount : rider;
		mount.setSpeed((float) Math.min(paced.getAttributeValue(Attributes.MOVEMENT_SPEED) * state.multiplier(config), config.maxMountSpeed));
		if (mount instanceof Mob mob) {
			if (mob.zza == 0 && mob.xxa == 0 && config.lassoHoldSteady) {
				mob.getNavigation().stop();
				mob.setDeltaMovement(new Vec3(0, mob.getDeltaMovement().y, 0));
			}
			if (config.lassoBlockMountTargeting && mob.getTarget() == rider) mob.setTarget(null);
		}
		if (config.lassoStepUp) mount.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(config.lassoStepUpHeight);
	}
}
