package net.briverex.ridingutils.effect;

import net.minecraft.world.effect.*;

/** A plain effect: the whip and the riding tick give it its meaning. */
public class ModMobEffect extends MobEffect {
	public ModMobEffect(MobEffectCategory category, int color) {
		super(category, color);
	}
}
