// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	Map<Identifier, T> byId = new LinkedHashMap<>();
	ResourceKey<? extends Registry<T>> key;
	public Registry(String name) { key = new ResourceKey<>(Identifier.parse("root"), Identifier.parse(name)); }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	/**
	 * A second value under the same id replaces the first here; Minecraft rejects duplicates.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.byId.put(id, value); return value; }
	public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) { register(registry, id, value); return () -> value; }
	public T getValue(Identifier id) { return byId.get(id); }
	public Identifier getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
}
