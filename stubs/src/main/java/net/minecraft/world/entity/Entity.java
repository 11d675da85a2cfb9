// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private EntityType<?> type;
	private Level level;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed;
	public double xo, yo, zo;
	public float yRotO, xRotO;
	public boolean noPhysics, hasImpulse;
	protected SynchedEntityData entityData;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	protected void readAdditionalSaveData(CompoundTag tag) {}
	protected void addAdditionalSaveData(CompoundTag tag) {}
	public void tick() {}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public int getBlockX() { return (int) Math.floor(position.x); }
	public int getBlockZ() { return (int) Math.floor(position.z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	/**
	 * Ignored here; Minecraft stores the no-gravity flag.
	 */
	public void setNoGravity(boolean noGravity) {}
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
	/**
	 * Always true here; Minecraft compares the distance with a range derived from the bounding box
	 * size.
	 */
	public boolean shouldRenderAtSqrDistance(double distance) { return true; }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public void remove(RemovalReason reason) { removed = true; }
	public boolean isRemoved() { return removed; }
	/**
	 * Writes X, Y and Z doubles here; Minecraft saves position as a Pos list along with motion and
	 * rotation.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putDouble("X", getX());
		tag.putDouble("Y", getY());
		tag.putDouble("Z", getZ());
		addAdditionalSaveData(tag);
		return tag;
	}
	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		readAdditionalSaveData(tag);
	}
	public enum RemovalReason { DISCARDED }
}
