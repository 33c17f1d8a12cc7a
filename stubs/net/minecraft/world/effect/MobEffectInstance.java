// Stand-in.
package net.minecraft.world.effect;
import lombok.*;
import net.minecraft.core.Holder;
@Getter @AllArgsConstructor
public class MobEffectInstance {
	Holder<MobEffect> effect;
	int duration, amplifier;
	boolean ambient, visible;
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	/**
	 * Only counts down here; Minecraft's also applies the effect and handles infinite durations.
	 */
	public boolean tick() { return --duration > 0; }
	public String toString() { return net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) + " x" + (amplifier + 1) + " " + duration + "t"; }
}
