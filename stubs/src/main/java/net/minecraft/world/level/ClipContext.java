// Stand-in.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ClipContext {
	private Vec3 from, to;
	/**
	 * Block, fluid and entity are dropped here; Minecraft uses them to choose collision shapes.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; }
	public Vec3 getFrom() { return from; }
	public Vec3 getTo() { return to; }
	public enum Block { COLLIDER }
	public enum Fluid { NONE }
}
