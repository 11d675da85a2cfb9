// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private Map<String, Object> tags = new HashMap<>();
	public void put(String key, CompoundTag value) { tags.put(key, value); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putDouble(String key, double value) { tags.put(key, value); }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public boolean contains(String key) { return tags.containsKey(key); }
	/**
	 * Gives 0 for a value stored by putDouble; Minecraft converts any numeric tag.
	 */
	public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public double getDouble(String key) { return tags.get(key) instanceof Double value ? value : 0.0; }
	public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
