// Stand-in.
package net.minecraftforge.eventbus.api;
import java.util.*;
import java.util.function.Consumer;
public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	boolean post(Event event);
	static IEventBus create() {
		Map<Consumer, Class<?>> listeners = new LinkedHashMap<>();
		return new IEventBus() {
			// No priorities here; listeners run in registration order.
			public <T extends Event> void addListener(Consumer<T> listener) { listeners.put(listener, net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
			public boolean post(Event event) {
				new LinkedHashMap<>(listeners).forEach((listener, type) -> { if (!event.isCanceled() && type.isInstance(event)) listener.accept(event); });
				return event.isCanceled();
			}
		};
	}
}
