/*
 * Server-side guided missile entity: it climbs straight up until it is high enough above its
 * launch height, then flies a parabolic arc to a target column and spawns its payload there. Each
 * server tick refreshes force-loaded chunks around both the missile and the target, advances the
 * flight, and checks blocks along the arc step. Arrival, a block hit or the lifetime cap all end
 * in detonateAt. After that the entity lingers briefly before it is discarded, and its forced
 * chunks are released on removal. Flight state is written to NBT so a reloaded missile resumes
 * mid-flight; clients only snapshot previous position and rotation.
 */
package com.selnenia.mekmissiles.common.entity;

import com.selnenia.mekmissiles.common.item.MissilePayloads;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.registry.ModEntities;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class MissileEntity extends Entity {
	/**
	 * Synced so clients can read getPayloadType; it defaults to 0 until set.
	 */
	private static final EntityDataAccessor<Integer> PAYLOAD_TYPE = SynchedEntityData.defineId(MissileEntity.class, EntityDataSerializers.INT);

	private static final int PHASE_BOOST = 0;
	private static final int PHASE_ARC = 1;

	/**
	 * Target column in block coordinates; airburst is extra height above the target surface, and
	 * initArc clamps negative values to 0.
	 */
	private int targetX = 0;
	private int targetZ = 0;
	private int airburst = 0;
	private int lifeTicks = 0;
	private int phase = PHASE_BOOST;
	/**
	 * Baseline for the boost height; launchYSet is false for missiles built with the two-argument
	 * constructor, which take their current Y on the first server tick.
	 */
	private double launchY = 0.0;
	private boolean launchYSet = false;

	/**
	 * Arc start (s) and end (t) points, fixed once by initArc.
	 */
	private double sx;
	private double sy;
	private double sz;
	private double tx;
	private double ty;
	private double tz;
	/**
	 * Peak lift of the arc above the straight start-target line, ticks needed to fly it, and the
	 * fraction flown from 0 to 1.
	 */
	private double arc = 20.0;
	private double flightTicks = 20.0;
	private double progress = 0.0;
	/**
	 * Chunk keys this missile has forced, so it only unforces its own chunks.
	 */
	private final LongOpenHashSet forcedChunks = new LongOpenHashSet();
	private boolean detonated = false;
	/**
	 * Ticks left before discard once detonated.
	 */
	private int settleTicks = 0;
	/**
	 * Whether initArc has run for the current arc phase, and how long it has waited for the target
	 * surface.
	 */
	private boolean arcReady = false;
	private int arcWaitTicks = 0;

	public MissileEntity(EntityType<? extends MissileEntity> type, Level level) {
		super(type, level);
		// Movement is applied by setting the position directly in tick, so physics and gravity are
		// turned off.
		this.noPhysics = true;
		this.setNoGravity(true);
	}

	public MissileEntity(Level level, double x, double y, double z, int payloadType, int targetX, int targetZ, int airburst) {
		this(ModEntities.MISSILE_ENTITY.get(), level);
		this.setPos(x, y, z);
		// Previous position equals the spawn point, so the first frame does not interpolate from
		// elsewhere.
		this.xo = x;
		this.yo = y;
		this.zo = z;
		this.launchY = y;
		this.launchYSet = true;
		this.setPayloadType(payloadType);
		this.targetX = targetX;
		this.targetZ = targetZ;
		this.airburst = airburst;
	}

	public int getPayloadType() {
		return this.entityData.get(PAYLOAD_TYPE);
	}

	private void setPayloadType(int type) {
		this.entityData.set(PAYLOAD_TYPE, type);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(PAYLOAD_TYPE, 0);
	}

	/**
	 * Example: start (0.5, y, 0.5), target block (60, 0) gives tx 60.5, tz 0.5, horiz 60, arc
	 * clamp(21, 8, cap) = 21, pathLen 60 + 42 = 102, and at speed 1.5 flightTicks = 68.
	 */
	private void initArc() {
		this.sx = this.getX();
		this.sy = this.getY();
		this.sz = this.getZ();
		this.tx = this.targetX + 0.5;
		this.tz = this.targetZ + 0.5;
		int surface = this.level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, this.targetX, this.targetZ);
		this.ty = surface + Math.max(0, this.airburst);

		double horiz = Math.sqrt((this.tx - this.sx) * (this.tx - this.sx) + (this.tz - this.sz) * (this.tz - this.sz));
		// Cap is never below 30 blocks, whatever the configured cruise altitude.
		double cap = Math.max(30.0, ModConfigs.MISSILE_CRUISE_ALTITUDE);
		this.arc = Mth.clamp(horiz * 0.35, 8.0, cap);
		double speed = Math.max(0.1, ModConfigs.MISSILE_SPEED);
		// Horizontal distance plus rising and falling by arc approximates the path length; flights
		// take at least 20 ticks.
		double pathLen = horiz + 2.0 * this.arc;
		this.flightTicks = Math.max(20.0, pathLen / speed);
		this.progress = 0.0;
	}

	@Override
	public void tick() {
		super.tick();
		// Snapshot taken before any movement, so interpolation runs from where this tick started.
		this.xo = this.getX();
		this.yo = this.getY();
		this.zo = this.getZ();
		this.yRotO = this.getYRot();
		this.xRotO = this.getXRot();

		if (this.level().isClientSide) {
			return;
		}
		if (!this.launchYSet) {
			this.launchY = this.getY();
			this.launchYSet = true;
		}
		ServerLevel serverLevel = (ServerLevel) this.level();
		// Done every tick, including while settling, so the payload's chunks stay loaded until
		// discard.
		this.updateForcedChunks(serverLevel);

		if (this.detonated) {
			this.settleTicks--;
			if (this.settleTicks <= 0) {
				this.discard();
			}
			return;
		}

		this.spawnTrail(serverLevel);
		this.lifeTicks++;
		// Lifetime cap: the missile detonates where it is rather than flying forever.
		if (this.lifeTicks > 18000) {
			this.detonateAt(this.getX(), this.getY(), this.getZ(), "lifetime-timeout");
			return;
		}

		double speed = Math.max(0.1, ModConfigs.MISSILE_SPEED);
		Vec3 from = this.position();
		boolean checkCollision = false;
		Vec3 to;
		if (this.phase == PHASE_BOOST) {
			// Boost moves straight up by speed per tick with no block check.
			to = new Vec3(this.getX(), this.getY() + speed, this.getZ());
		} else {
			if (!this.arcReady) {
				int surface = this.level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, this.targetX, this.targetZ);
				// A surface at or below the minimum build height means the target column has no
				// usable height yet; the missile hovers, and after 200 waiting ticks it builds the
				// arc anyway. arcWaitTicks is only incremented while the target is not ready.
				boolean targetReady = surface > this.level().getMinBuildHeight();
				if (!targetReady && ++this.arcWaitTicks <= 200) {
					this.setDeltaMovement(Vec3.ZERO);
					return;
				}
				this.initArc();
				this.arcReady = true;
			}

			// With flightTicks 68, progress reaches 1.0 on the 68th arc tick and the missile lands
			// exactly on the target point.
			this.progress += 1.0 / this.flightTicks;
			if (this.progress >= 1.0) {
				this.setPos(this.tx, this.ty, this.tz);
				this.detonateAt(this.tx, this.ty, this.tz, "arrival");
				return;
			}

			// Linear path from start to target plus a parabolic lift peaking at the midpoint.
			double t = this.progress;
			double nx = this.sx + (this.tx - this.sx) * t;
			double nz = this.sz + (this.tz - this.sz) * t;
			double baseY = this.sy + (this.ty - this.sy) * t;
			// The lift term is 0 at both ends and equals arc at t = 0.5; at t = 0.25 it is 0.75 *
			// arc.
			double ny = baseY + this.arc * 4.0 * t * (1.0 - t);
			to = new Vec3(nx, ny, nz);
			checkCollision = true;
		}

		if (checkCollision) {
			// Traces from the current position to the next one against block collision shapes,
			// ignoring fluids; the hit point becomes the detonation point.
			BlockHitResult hit = this.level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
			if (hit.getType() == HitResult.Type.BLOCK) {
				Vec3 loc = hit.getLocation();
				this.setPos(loc.x, loc.y, loc.z);
				this.detonateAt(loc.x, loc.y, loc.z, "collision");
				return;
			}
		}

		double dx = to.x - this.getX();
		double dy = to.y - this.getY();
		double dz = to.z - this.getZ();
		// The velocity is the full step, which spawnTrail reads to place smoke behind the missile;
		// hasImpulse marks it for syncing.
		this.setDeltaMovement(dx, dy, dz);
		this.hasImpulse = true;
		this.setPos(to.x, to.y, to.z);
		this.updateRotation(dx, dy, dz);

		// The boost always climbs at least 3 blocks past the configured silo height; resetting
		// arcReady makes the arc start from where the boost ended.
		double boostHeight = Math.max(ModConfigs.MISSILE_LAUNCH_BOOST, ModConfigs.MISSILE_SILO_HEIGHT + 3);
		if (this.phase == PHASE_BOOST && this.getY() - this.launchY >= boostHeight) {
			this.phase = PHASE_ARC;
			this.arcReady = false;
			this.arcWaitTicks = 0;
		}
	}

	/**
	 * Yaw and pitch in degrees from the step; for example dx 0, dz 1 gives yaw 0, and climbing
	 * gives negative pitch. Near-zero steps keep the previous orientation.
	 */
	private void updateRotation(double dx, double dy, double dz) {
		double horiz = Math.sqrt(dx * dx + dz * dz);
		if (horiz > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
			float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			float pitch = (float) -(Math.atan2(dy, horiz) * (180.0D / Math.PI));
			this.setYRot(yaw);
			this.setXRot(pitch);
		}
	}

	/**
	 * The detonated flag makes repeat calls no-ops. If spawnBomb returns null, no payload is
	 * spawned but the missile still counts as detonated and settles.
	 */
	private void detonateAt(double x, double y, double z, String reason) {
		if (this.detonated) {
			return;
		}
		this.setPos(x, y, z);

		if (this.level() instanceof ServerLevel serverLevel) {
			// Refreshed at the final position so the payload's surroundings are loaded when it
			// spawns.
			this.updateForcedChunks(serverLevel);
			PrimedTnt bomb = MissilePayloads.spawnBomb(serverLevel, this.getPayloadType(), x, y, z, null);
			if (bomb != null) {
				// A fuse of 1 makes the payload go off on the next tick.
				bomb.setFuse(1);
				serverLevel.addFreshEntity(bomb);
				serverLevel.playSound(null, x, y, z, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 4.0F, 0.6F);
			}
		}

		this.detonated = true;
		this.settleTicks = 20;
		this.setDeltaMovement(Vec3.ZERO);
	}

	/**
	 * Keeps a 3x3 block of chunks around the missile and another around the target forced. New
	 * chunks are forced before stale ones are released, so a chunk in both sets is never unforced
	 * in between.
	 */
	private void updateForcedChunks(ServerLevel serverLevel) {
		int centerX = SectionPos.blockToSectionCoord(this.getBlockX());
		int centerZ = SectionPos.blockToSectionCoord(this.getBlockZ());
		int targetCX = SectionPos.blockToSectionCoord(this.targetX);
		int targetCZ = SectionPos.blockToSectionCoord(this.targetZ);

		LongOpenHashSet desired = new LongOpenHashSet();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				desired.add(ChunkPos.asLong(centerX + dx, centerZ + dz));
				desired.add(ChunkPos.asLong(targetCX + dx, targetCZ + dz));
			}
		}

		for (long chunk : desired) {
			serverLevel.setChunkForced(ChunkPos.getX(chunk), ChunkPos.getZ(chunk), true);
		}

		for (long chunk : this.forcedChunks) {
			if (!desired.contains(chunk)) {
				serverLevel.setChunkForced(ChunkPos.getX(chunk), ChunkPos.getZ(chunk), false);
			}
		}

		this.forcedChunks.clear();
		this.forcedChunks.addAll(desired);
	}

	/**
	 * Unforces every chunk this missile has forced and forgets them.
	 */
	private void releaseForcedChunks(ServerLevel serverLevel) {
		for (long chunk : this.forcedChunks) {
			serverLevel.setChunkForced(ChunkPos.getX(chunk), ChunkPos.getZ(chunk), false);
		}
		this.forcedChunks.clear();
	}

	@Override
	public void remove(RemovalReason reason) {
		// Releasing before super.remove covers every removal reason, not only the discard after
		// settling.
		if (this.level() instanceof ServerLevel serverLevel) {
			this.releaseForcedChunks(serverLevel);
		}
		super.remove(reason);
	}

	/**
	 * Per player, six large smoke puffs are spaced backward along the last step (t = 0 to 5/6),
	 * plus flames at and 0.3 of a step behind the missile; the true flag sends them regardless of
	 * normal particle range.
	 */
	private void spawnTrail(ServerLevel serverLevel) {
		Vec3 delta = this.getDeltaMovement();
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		for (ServerPlayer player : serverLevel.players()) {
			for (int i = 0; i < 6; i++) {
				double t = i / 6.0;
				serverLevel.sendParticles(player, ParticleTypes.LARGE_SMOKE, true, x - delta.x * t, y - delta.y * t, z - delta.z * t, 1, 0.08, 0.08, 0.08, 0.0);
			}
			serverLevel.sendParticles(player, ParticleTypes.FLAME, true, x, y, z, 2, 0.06, 0.06, 0.06, 0.01);
			serverLevel.sendParticles(player, ParticleTypes.FLAME, true, x - delta.x * 0.3, y - delta.y * 0.3, z - delta.z * 0.3, 1, 0.05, 0.05, 0.05, 0.01);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// Missing keys read as 0 or false, so an old or partial tag leaves launchYSet false and
		// the Y is taken again on the next tick.
		this.targetX = tag.getInt("TargetX");
		this.targetZ = tag.getInt("TargetZ");
		this.airburst = tag.getInt("Airburst");
		this.lifeTicks = tag.getInt("LifeTicks");
		this.setPayloadType(tag.getInt("PayloadType"));
		this.phase = tag.getInt("Phase");
		this.launchY = tag.getDouble("LaunchY");
		this.launchYSet = tag.getBoolean("LaunchYSet");
		this.sx = tag.getDouble("Sx");
		this.sy = tag.getDouble("Sy");
		this.sz = tag.getDouble("Sz");
		this.tx = tag.getDouble("Tx");
		this.ty = tag.getDouble("Ty");
		this.tz = tag.getDouble("Tz");
		this.arc = tag.getDouble("Arc");
		this.flightTicks = tag.getDouble("FlightTicks");
		this.progress = tag.getDouble("Progress");
		this.detonated = tag.getBoolean("Detonated");
		this.settleTicks = tag.getInt("SettleTicks");
		this.arcReady = tag.getBoolean("ArcReady");
		this.arcWaitTicks = tag.getInt("ArcWaitTicks");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// Key names must match readAdditionalSaveData exactly, or the value silently loads as 0 or
		// false.
		tag.putInt("TargetX", this.targetX);
		tag.putInt("TargetZ", this.targetZ);
		tag.putInt("Airburst", this.airburst);
		tag.putInt("LifeTicks", this.lifeTicks);
		tag.putInt("PayloadType", this.getPayloadType());
		tag.putInt("Phase", this.phase);
		tag.putDouble("LaunchY", this.launchY);
		tag.putBoolean("LaunchYSet", this.launchYSet);
		tag.putDouble("Sx", this.sx);
		tag.putDouble("Sy", this.sy);
		tag.putDouble("Sz", this.sz);
		tag.putDouble("Tx", this.tx);
		tag.putDouble("Ty", this.ty);
		tag.putDouble("Tz", this.tz);
		tag.putDouble("Arc", this.arc);
		tag.putDouble("FlightTicks", this.flightTicks);
		tag.putDouble("Progress", this.progress);
		tag.putBoolean("Detonated", this.detonated);
		tag.putInt("SettleTicks", this.settleTicks);
		tag.putBoolean("ArcReady", this.arcReady);
		tag.putInt("ArcWaitTicks", this.arcWaitTicks);
	}

	@Override
	public boolean shouldRenderAtSqrDistance(double distance) {
		// Compares squared distances, so the missile renders within 256 blocks.
		return distance < 256.0D * 256.0D;
	}
}
