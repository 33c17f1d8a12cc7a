package net.briverex.ridingutils.content;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/**
 * The mod's registered content, filled by each loader at start. Shared code reaches the content
 * only through these, and calls get() only after registration.
 */
public final class ModContent {
	public static Supplier<? extends Item> LASSO;
	public static Supplier<? extends Item> WHIP;

	public static Supplier<? extends Holder<MobEffect>> WHIP_SPEED;
	public static Supplier<? extends Holder<MobEffect>> COMPOUND_SPEED;
	/** Registered as horse_eject: a mount that bucked, which throws riders off and refuses the lasso. */
	public static Supplier<? extends Holder<MobEffect>> RILED_UP;

	public static Supplier<? extends SoundEvent> WHIP_CRACKED;
	public static Supplier<? extends SoundEvent> WHIP_FRENZY;

	private ModContent() {}
}
