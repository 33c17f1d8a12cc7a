package net.briverex.ridingutils.util;

import java.util.Locale;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/** How fast the whip made a mount, read from its effects, so it falls back as they run out. */
public enum SpeedState {
	NONE, FAST, ULTRA_FAST, FRENZY;

	public static SpeedState of(LivingEntity mount) {
		if (!mount.hasEffect(ModContent.WHIP_SPEED.get())) return NONE;
		MobEffectInstance compound = mount.getEffect(ModContent.COMPOUND_SPEED.get());
		return compound == null ? FAST : compound.getAmplifier() == 0 ? ULTRA_FAST : FRENZY;
	}

	/** The speed multiplier of a lassoed mount in this state. */
	public double multiplier(RidingUtilsConfig.Values config) {
		return switch (this) {
			case NONE -> 1.0;
			case FAST -> config.lassoFastSpeedMultiplier;
			case ULTRA_FAST -> config.lassoUltraFastSpeedMultiplier;
			case FRENZY -> config.lassoFrenzySpeedMultiplier;
		};
	}

	/** The whip_speed amplifier of a crack that reaches this state. */
	public int amplifier(RidingUtilsConfig.Values config) {
		return this == FRENZY ? config.whipFrenzyAmplifier : this == ULTRA_FAST ? config.whipUltraFastAmplifier : config.whipFastAmplifier;
	}

	public String translationKey() {
		return "ridingutils.speed." + name().toLowerCase(Locale.ROOT);
	}
}
