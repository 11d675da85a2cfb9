// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private BlockPos blockPos;
	private boolean miss;
	/**
	 * Drops direction and inside, which the game's hit result keeps.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(false, location, blockPos); }
	private BlockHitResult(boolean miss, Vec3 location, BlockPos blockPos) {
		super(location);
		this.miss = miss;
		this.blockPos = blockPos;
	}
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, location, pos); }
	public BlockPos getBlockPos() { return blockPos; }
	public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
