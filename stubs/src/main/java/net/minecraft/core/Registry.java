// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	public void register(ResourceLocation id, T value) { byId.put(id, value); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
