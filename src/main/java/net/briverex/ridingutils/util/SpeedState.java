package net.briverex.ridingutils.util;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/** How fast the whip made a mount, read from its effects, so it falls back as they run out. */
public enum SpeedState {
	NONE, FAST, ULTRA_FAST, FRENZY;

	public static SpeedState of(LivingEntity mount) {
		MobEffectInstance compound = mount.getEffect(ModContent.COMPOUND_SPEED.get());
		if (!mount.hasEffect(ModContent.WHIP_SPEED.get())) return NONE;
		return compound == null ? FAST : compound.getAmplifier() == 0 ? ULTRA_FAST : FRENZY;
	}

	public double multiplier(RidingUtilsConfig.Values config) {
		return new double[] {1.0, config.lassoFastSpeedMultiplier, config.lassoUltraFastSpeedMultiplier, config.lassoFrenzySpeedMultiplier}[ordinal()];
	}
}
