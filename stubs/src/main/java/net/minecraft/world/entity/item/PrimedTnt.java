// Stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PrimedTnt extends Entity {
	private int fuse = 80;
	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
	public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
		this(EntityType.TNT, level);
		setPos(x, y, z);
	}
	public void setFuse(int fuse) { this.fuse = fuse; }
	public int getFuse() { return fuse; }
	/**
	 * Only counts down here; Minecraft's also moves, falls and emits smoke.
	 */
	public void tick() {
		setFuse(getFuse() - 1);
		if (getFuse() <= 0) {
			discard();
			if (!level().isClientSide) explode();
		}
	}
	protected void explode() { level().explode(this, getX(), getY(), getZ(), 4.0F, Level.ExplosionInteraction.TNT); }
}
