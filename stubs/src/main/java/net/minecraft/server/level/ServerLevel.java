// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import it.unimi.dsi.fastutil.longs.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
	public final List<Sent> sent = new ArrayList<>();
	private LongSet forcedChunks = new LongOpenHashSet();
	private List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel() { super(false); }
	public List<ServerPlayer> players() { return players; }
	/**
	 * Records the call and returns count here; Minecraft sends the particles to nearby players and
	 * returns how many received them.
	 */
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sent.add(new Sent(type, new Vec3(x, y, z)));
		return count;
	}
	public boolean sendParticles(ServerPlayer player, SimpleParticleType type, boolean longDistance, double x, double y, double z,
			int count, double xDist, double yDist, double zDist, double speed) {
		return sendParticles(type, x, y, z, count, xDist, yDist, zDist, speed) > 0;
	}
	public boolean setChunkForced(int x, int z, boolean add) {
		return add ? forcedChunks.add(ChunkPos.asLong(x, z)) : forcedChunks.remove(ChunkPos.asLong(x, z));
	}
	public LongSet getForcedChunks() { return forcedChunks; }
	public record Sent(Object type, Vec3 pos) {}
}
