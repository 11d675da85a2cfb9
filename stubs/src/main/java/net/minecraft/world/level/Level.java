// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

public abstract class Level {
	public final boolean isClientSide;
	public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public long gameTime;
	private Map<BlockPos, BlockState> blocks = new HashMap<>();
	private RandomSource random = RandomSource.create();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Ignores flags and always returns true; neighbours are notified even when nothing changed.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = state.isAir() ? blocks.remove(pos) : blocks.put(pos, state);
		if (old == null || !old.is(state.getBlock())) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			getBlockState(neighbor).handleNeighborChanged(this, neighbor, state.getBlock(), pos, false);
		}
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public long getGameTime() { return gameTime; }
	public RandomSource getRandom() { return random; }
	public int getMinBuildHeight() { return -64; }
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= getMinBuildHeight(); y--) {
			if (!getBlockState(new BlockPos(x, y, z)).isAir()) return y + 1;
		}
		return getMinBuildHeight();
	}
	public boolean hasNeighborSignal(BlockPos pos) {
		// Treats only an adjacent redstone block as power, unlike the game's signal check.
		return Arrays.stream(Direction.values()).anyMatch(direction -> getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK));
	}
	/**
	 * Samples points along the ray instead of tracing block shapes, and always reports the up
	 * face.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		int steps = (int) Math.ceil(from.distanceTo(to) * 8) + 1;
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.lerp(to, (double) i / steps);
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			if (!getBlockState(pos).isAir()) return new BlockHitResult(at, Direction.UP, pos, false);
		}
		return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
	}
	/**
	 * Removes stored blocks in range regardless of resistance and hurts no entities.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			if (Vec3.atCenterOf(pos).distanceToSqr(x, y, z) <= radius * radius) setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		}
	}
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, null, getBlockEntity(pos), context);
	}
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}
	public enum ExplosionInteraction { TNT }
}
