// Stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class BuiltInRegistries {
	public static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new LinkedHashMap<>();
	public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) BY_KEY.computeIfAbsent(key, k -> new Registry<>()); }
}
