// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
	private List<Direction> values;
	protected DirectionProperty(List<Direction> values) { this.values = values; }
	/**
	 * Drops the name the game's property keeps.
	 */
	public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(List.of(values)); }
	public List<Direction> getPossibleValues() { return values; }
}
