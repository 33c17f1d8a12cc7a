package net.briverex.ridingutils.content;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/** The mod's content, filled by each loader at start; call get() only after registration. */
public final class ModContent {
	public static Supplier<? extends Item> LASSO, WHIP;
	public static Supplier<? extends Holder<MobEffect>> WHIP_SPEED, COMPOUND_SPEED, RILED_UP;
	public static Supplier<? extends SoundEvent> WHIP_CRACKED, WHIP_FRENZY;

	private ModContent() {}
}
