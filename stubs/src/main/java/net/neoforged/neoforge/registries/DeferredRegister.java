// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
	private ResourceKey<? extends Registry<T>> registryKey;
	private String namespace;
	private Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private Map<ResourceLocation, T> values = new HashMap<>();
	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}
	public static Items createItems(String modid) { return new Items(modid); }
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> sup) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
		entries.put(id, sup);
		// Returns a plain supplier giving null until registration runs; NeoForge returns a holder
		// that throws when unbound.
		return () -> (I) values.get(id);
	}
	public void register(IEventBus bus) {
		bus.addListener((RegisterEvent event) -> entries.forEach((id, sup) -> event.register(registryKey, id, () -> {
			T value = sup.get();
			values.put(id, value);
			return value;
		})));
	}
	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) { super(Registries.ITEM, namespace); }
	}
}
