// Stand-in.
package net.minecraft.core.registries;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
public final class BuiltInRegistries {
	public static Registry<Item> ITEM = new Registry<>("item");
	public static Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = new Registry<>("mob_effect");
	public static Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = new Registry<>("sound_event");
	public static Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
	/**
	 * A plain list of four here; Minecraft's is itself a registry.
	 */
	public static List<Registry<?>> REGISTRIES = List.of(ITEM, MOB_EFFECT, SOUND_EVENT, CREATIVE_MODE_TAB);
}
