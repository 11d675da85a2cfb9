// Stand-in.
package net.minecraft.core;

import com.mojang.serialization.*;

public record BlockPos(int x, int y, int z) {
	public static final Codec<BlockPos> CODEC = new Codec<>() {};
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public static BlockPos of(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
	public long asLong() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos relative(Direction direction, int n) { return offset(direction.getStepX() * n, direction.getStepY() * n, direction.getStepZ() * n); }
	public BlockPos relative(Direction direction) { return relative(direction, 1); }
	public BlockPos above() { return relative(Direction.UP); }
	public String toShortString() { return x + ", " + y + ", " + z; }
}
