// Stand-in of NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private R value;
	protected DeferredHolder(ResourceLocation id) { this.id = id; }
	R bind(R value) { return this.value = value; }
	public ResourceLocation getId() { return id; }

	@Override
	@SuppressWarnings("unchecked")
	public T get() { return (T) value; }
}
