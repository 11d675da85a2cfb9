// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private S any;
	private StateDefinition(S any) { this.any = any; }
	public S any() { return any; }
	public static class Builder<O, S> {
		private O owner;
		private Map<Property<?>, Comparable<?>> values = new HashMap<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties) values.put(property, property.getPossibleValues().get(0));
			return this;
		}
		/**
		 * One state only, holding each property's first value; Minecraft builds every value
		 * combination.
		 */
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(factory.apply(owner, values)); }
	}
}
