// Stand-in.
package net.minecraftforge.registries;
import net.minecraft.core.Registry;
import static net.minecraft.core.registries.BuiltInRegistries.*;
public final class ForgeRegistries {
	/**
	 * These are plain vanilla registries; Forge's fields are IForgeRegistry wrappers.
	 */
	public static Registry<net.minecraft.world.item.Item> ITEMS = ITEM;
	public static Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = MOB_EFFECT;
	public static Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = SOUND_EVENT;
}
