// Stand-in.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private Map<EntityDataAccessor<?>, Object> items;
	private SynchedEntityData(Map<EntityDataAccessor<?>, Object> items) { this.items = items; }
	/**
	 * Gives a new key with no id on each call here; Minecraft assigns ids per class.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
	public <T> T get(EntityDataAccessor<T> key) { return (T) items.get(key); }
	public <T> void set(EntityDataAccessor<T> key, T value) { items.put(key, value); }
	public static class Builder {
		private Map<EntityDataAccessor<?>, Object> items = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			items.put(key, value);
			return this;
		}
		public SynchedEntityData build() { return new SynchedEntityData(items); }
	}
}
