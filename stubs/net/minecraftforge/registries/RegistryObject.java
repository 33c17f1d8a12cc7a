// Stand-in.
package net.minecraftforge.registries;
public class RegistryObject<T> implements java.util.function.Supplier<T> {
	T value;
	/**
	 * Throws IllegalStateException, where Forge throws NullPointerException.
	 */
	public T get() { if (value == null) throw new IllegalStateException("Registry Object not present"); return value; }
}
