// Stand-in.
package net.neoforged.bus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus {
	private List<Consumer<Object>> listeners = new ArrayList<>();
	/**
	 * Every listener gets every event, while NeoForge dispatches by event type.
	 */
	public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
	public <T> T post(T event) {
		for (Consumer<Object> listener : listeners) {
			try {
				listener.accept(event);
			} catch (ClassCastException e) {
				// A listener of another event type: the cast at its entry failed.
				if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
			}
		}
		return event;
	}
}
