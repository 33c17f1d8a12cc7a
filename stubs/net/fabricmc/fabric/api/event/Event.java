// Stand-in.
package net.fabricmc.fabric.api.event;
import java.util.*;
import java.util.function.*;
public final class Event<T> {
	List<T> listeners = new ArrayList<>();
	T invoker;
	/**
	 * Invoker built once; Fabric's rebuilds on each register.
	 */
	public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }
	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker; }
	public static <A> Event<Consumer<A>> each() { return new Event<>(listeners -> value -> listeners.forEach(listener -> listener.accept(value))); }
}
