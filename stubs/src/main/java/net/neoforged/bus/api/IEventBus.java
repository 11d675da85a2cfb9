// Stand-in of NeoForge's event bus.
package net.neoforged.bus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }

	public <T extends Event> T post(T event) {
		for (Consumer<Event> listener : listeners) {
			try {
				listener.accept(event);
			} catch (ClassCastException e) {
				// The listener takes another event type: the cast at its entry, not inside it, failed.
				StackTraceElement top = e.getStackTrace()[0];
				if (!top.getClassName().equals(IEventBus.class.getName()) || !top.getMethodName().equals("post")) {
					throw e;
				}
			}
		}
		return event;
	}
}
