// Stand-in.
package net.minecraftforge.fml;
import java.util.*;
import java.util.function.Supplier;
public final class ModLoadingContext {
	static Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
	public static ModLoadingContext get() { return new ModLoadingContext(); }
	public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
	public <T> T getExtensionPoint(Class<T> point) { return point.cast(extensionPoints.get(point).get()); }
}
