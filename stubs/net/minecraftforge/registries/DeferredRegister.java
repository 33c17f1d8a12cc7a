// Stand-in.
package net.minecraftforge.registries;
import lombok.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
@RequiredArgsConstructor
public class DeferredRegister<T> {
	Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
	Map<String, RegistryObject> objects = new HashMap<>();
	final ResourceKey<?> registryKey;
	final String namespace;
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry.key(), namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
	/**
	 * A repeated name replaces its supplier and returns the earlier object, where Forge throws on
	 * duplicate names.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { entries.put(name, supplier); return objects.computeIfAbsent(name, key -> new RegistryObject<>()); }
	public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> {
		if (event.registry.key().equals(registryKey)) entries.forEach((name, supplier) -> objects.get(name).value = Registry.register((Registry) event.registry, new Identifier(namespace, name), supplier.get()));
	}); }
	@AllArgsConstructor
	public static class RegisterEvent extends Event {
		Registry<?> registry;
	}
}
